package app.core;

/**
 * An immutable run of bytes as MessageReader reads a bytes field.
 */
public interface ByteSequence {
}
