package app.core;

/**
 * The description of the field that MessageReader.readGroup reads.
 */
public interface FieldMetadata {
}
