package app.core;

/**
 * Declares no methods, so any class can implement it with no obligations.
 */
public interface TrackerHolder {
}
