/*
 * Declares an empty final class; it has no members to call.
 */
package app.core;

public final class LogWriter {
}
