/*
 * Value type pairing a string key with a nullable Long, with equality, hashing and a readable form
 * built from both fields. Two entries are equal when ObjectEquality.areEqual matches both key and
 * value.
 */
package app.core;

public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreferenceEntry)) {
            return false;
        }
        PreferenceEntry that = (PreferenceEntry) other;
        if (!ObjectEquality.areEqual(this.key, that.key)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key is dereferenced directly, so a null key fails here; for key "a" (hash 97) and
        // value 5 the result is 97 * 31 + 5 = 3012.
        int keyHash = this.key.hashCode() * 31;
        Long value = this.value;
        // A null value adds 0 to the hash.
        return keyHash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
