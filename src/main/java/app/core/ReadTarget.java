package app.core;

/**
 * The value a group is read into by MessageReader.readGroup.
 */
public interface ReadTarget {
}
