/*
 * A checked exception with a message and an int kind.
 */
package app.core;

public final class CompleterException extends Exception {
    public final int kind;

    public CompleterException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
