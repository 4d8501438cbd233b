/*
 * A value key made of a string and a tie breaker; equality and hash both use the two fields, and
 * either field may be null.
 */
package app.core;

/**
 * Where an item sorts: by the sort value of its key, then by the tie breaker.
 */
public final class SortIndex {
    public final String key;
    public final Comparable tieBreaker;

    public SortIndex(String key, Comparable tieBreaker) {
        this.key = key;
        this.tieBreaker = tieBreaker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SortIndex)) {
            return false;
        }
        SortIndex other = (SortIndex) obj;
        return ObjectEquality.areEqual(this.key, other.key) && ObjectEquality.areEqual(this.tieBreaker, other.tieBreaker);
    }

    @Override
    public final int hashCode() {
        // Example: key "a" (hash 97) and tie breaker Integer 2 give 97 * 31 + 2 = 3009; a null
        // field counts as 0.
        return (this.key == null ? 0 : this.key.hashCode()) * 31 + (this.tieBreaker == null ? 0 : this.tieBreaker.hashCode());
    }
}
