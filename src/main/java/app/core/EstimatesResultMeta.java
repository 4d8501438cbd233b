/*
 * A shared immutable empty list; adding to it throws UnsupportedOperationException.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class EstimatesResultMeta {
    // What an item shows before it has loaded anything.
    public static final List DEFAULT = Collections.emptyList();
}
