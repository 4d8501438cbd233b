package app.core;

/**
 * Work that a Dispatcher runs.
 */
public interface Task extends Runnable {
}
