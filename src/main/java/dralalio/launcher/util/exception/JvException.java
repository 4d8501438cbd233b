/*
 * Checked exception carrying only a message, with no cause or code.
 */
package dralalio.launcher.util.exception;

/**
 * A decoded session token that failed verification.
 */
public final class JvException extends Exception {
    public JvException(String message) {
        super(message);
    }
}
