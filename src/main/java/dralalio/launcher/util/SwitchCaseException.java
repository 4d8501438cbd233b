/*
 * Unchecked failure whose message names the unhandled value, for example "Unhandled case: 3" for
 * 3.
 */
package dralalio.launcher.util;

/**
 * A switch met a value that none of its cases handles.
 */
public class SwitchCaseException extends IllegalStateException {
    public SwitchCaseException(int value) {
        super("Unhandled case: " + value);
    }
}
