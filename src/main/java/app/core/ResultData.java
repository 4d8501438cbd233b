package app.core;

/**
 * A result handed to ResultCallback.onResult.
 */
public interface ResultData {
}
