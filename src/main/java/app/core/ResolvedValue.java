package app.core;

/**
 * A value a Getter resolves to.
 */
public interface ResolvedValue {
}
