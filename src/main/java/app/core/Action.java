package app.core;

import java.util.function.Consumer;

/**
 * Work done on each value given to it.
 */
public interface Action extends Consumer {
}
