package app.core;

import android.util.LongSparseArray;

/**
 * A composition's layers by their long id; get gives null for an id that no layer has.
 */
public final class wOJdnSQEXgGin1W46s0ql extends LongSparseArray<Layer> {
}
