package app.core;

/**
 * Base of Signal; it adds no members.
 */
public abstract class SignalBase {
}
