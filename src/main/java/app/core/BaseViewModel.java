package app.core;

/**
 * A screen's model, kept while its screen lives.
 */
public abstract class BaseViewModel {
    /**
     * Called once when the screen finishes for good.
     */
    protected void onCleared() {
    }
}
