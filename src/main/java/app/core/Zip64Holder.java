/*
 * Holds one mutable flag, false on creation until a handler sets it.
 */
package app.core;

/**
 * Whether a zip entry's extra field has had its zip64 block, shared by the blocks' handlers.
 */
public final class Zip64Holder {
    public boolean seen;
}
