/*
 * Carries no fields and offers no methods; an empty final class.
 */
package app.core;

public final class ToastMessage {
}
