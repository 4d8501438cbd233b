/*
 * One void method, reset, whose meaning is left to each implementer.
 */
package app.core;

public interface Resettable {
    void reset();
}
