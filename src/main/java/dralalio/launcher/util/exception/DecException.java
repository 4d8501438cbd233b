/*
 * Checked exception carrying a numeric code beside its message and cause, so callers can tell
 * kinds of token failure apart.
 */
package dralalio.launcher.util.exception;

/**
 * A session token that could not be turned into a session. code 1: the token did not decode or
 * verify; code 2: a claim the session needs is missing.
 */
public final class DecException extends Exception {
    public final int code;

    public DecException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
