package app.core;

/**
 * An entry that a LongKeyTable hands back; it declares no members.
 */
public interface LongEntry {
}
