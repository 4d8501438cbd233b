package app.core;

/**
 * A resolved value that can also stand in when none of its kind is found.
 */
public interface FallbackValue extends ResolvedValue {
}
