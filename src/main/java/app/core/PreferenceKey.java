/*
 * A value type around a name. equals and hashCode both use only the name, so two keys built from
 * equal strings are interchangeable as map or set keys. The instanceof check makes null and other
 * types compare unequal.
 */
package app.core;

/**
 * A stored preference's name; keys with the same name are the same key.
 */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PreferenceKey && this.name.equals(((PreferenceKey) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
