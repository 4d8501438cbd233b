/*
 * Carries a single integer code, fixed when the event is created.
 */
package app.core;

public final class ErrorEvent {
    public final int code;

    public ErrorEvent(int code) {
        this.code = code;
    }
}
