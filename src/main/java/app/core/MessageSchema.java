package app.core;

/**
 * The schema of a message type, which MessageReader reads nested messages and groups through.
 */
public interface MessageSchema {
}
