package app.core;

/**
 * A value that a LongKeyTable stores; it declares no members.
 */
public interface EntryValue {
}
