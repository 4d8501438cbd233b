package app.core;

/**
 * The extensions known while reading a message, passed along by MessageReader.
 */
public interface ExtensionLookup {
}
