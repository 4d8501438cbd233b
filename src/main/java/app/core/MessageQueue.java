/*
 * Declares an empty final class holding no data.
 */
package app.core;

public final class MessageQueue {
}
