/*
 * Immutable pair of an int position and any value, with equality, hashing and text built from both
 * fields; two instances are equal only when index and value both match.
 */
package app.core;

public final class IndexedValue {
    public final int index;

    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        // Value comparison goes through ObjectEquality.areEqual, so null values are handled there
        // rather than by calling equals on a null.
        if (this.index != indexedValue.index || !ObjectEquality.areEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with a null value gives 2 * 31 + 0 = 62.
        int hash = this.index * 31;
        Object value = this.value;
        return hash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
