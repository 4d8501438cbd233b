package app.core;

/**
 * A fixed set of names, in the order given.
 */
public final class ExtraKey {
    public final String[] names;

    public ExtraKey(String[] names) {
        this.names = names;
    }

    public static ExtraKey of(String... names) {
        return new ExtraKey(names);
    }
}
