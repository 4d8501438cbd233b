/*
 * Declares an empty final class with nothing declared.
 */
package app.core;

public final class NotificationBar {
}
