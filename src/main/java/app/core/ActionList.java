package app.core;

import java.util.ArrayList;

/**
 * The actions a button span runs, in order.
 */
public final class ActionList extends ArrayList {
}
