/*
 * Base item identified only by its string key: equality needs the exact same runtime class and
 * equal keys, and the hash is the key's hash, so a null key makes hashCode throw. The constructor
 * starts order, minValue and maxValue at -1 and summary empty.
 */
package app.core;

public abstract class KeyedItem {
    public final String key;
    public IconResource icon;
    public int order;
    public int maxValue;
    public int minValue;
    public CharSequence summary;
    public CharSequence title;

    public KeyedItem(String key) {
        this.key = key;
        this.order = -1;
        this.summary = "";
        this.minValue = -1;
        this.maxValue = -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // A subclass instance never equals a base or sibling instance, even with the same key.
        if (getClass().equals(obj.getClass())) {
            return ObjectEquality.areEqual(this.key, ((KeyedItem) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
