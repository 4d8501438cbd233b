/*
 * An abstract check with a fixed id. Subclasses decide which input passes isValid.
 */
package app.core;

/**
 * A check on text input; id is the number its maker gives it.
 */
public abstract class BaseValidator {
    public final int id;

    public BaseValidator(int id) {
        this.id = id;
    }

    public abstract boolean isValid(CharSequence input);
}
