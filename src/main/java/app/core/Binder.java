/*
 * One method that binds an item from the given BindParams.
 */
package app.core;

public interface Binder {
    void bind(BindParams params);
}
