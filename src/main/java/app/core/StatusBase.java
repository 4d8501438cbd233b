package app.core;

/**
 * Base of LoadStatus; it adds no members.
 */
public abstract class StatusBase {
}
