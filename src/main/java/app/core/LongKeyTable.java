/*
 * Declares a table addressed by long keys, with lookup, store, removal, key stepping and clearing.
 */
package app.core;

public interface LongKeyTable {
    LongEntry getEntry(long longA);

    long getLongA(long longA);

    long nextKey(long longA);

    boolean putEntry(EntryValue entryValue, long longA);

    void removeKey(long longA);

    void clear();
}
