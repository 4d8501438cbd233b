/*
 * Declares a single operation that starts loading, with no arguments and no result.
 */
package app.core;

public interface Loader {
    void startLoad();
}
