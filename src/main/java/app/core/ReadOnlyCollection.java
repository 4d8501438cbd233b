package app.core;

import java.util.Collection;

/**
 * A collection that is only read, so a spliterator over it can report IMMUTABLE.
 */
public interface ReadOnlyCollection extends Collection {
}
