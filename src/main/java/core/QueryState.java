/*
 * Holds a mutable list of the sessions found, empty on creation.
 */
package core;

import java.util.ArrayList;

/**
 * What UsageSurvey.query found: the sessions a survey may ask about.
 */
public final class QueryState {
    public final ArrayList sessions = new ArrayList();
}
