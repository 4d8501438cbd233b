/*
 * Unchecked failure that keeps the underlying cause alongside its message.
 */
package dralalio.launcher.util.exception;

/**
 * A value that cannot be stored as an entity.
 */
public class EntityException extends RuntimeException {
    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
