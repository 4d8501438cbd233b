package app.core;

/**
 * Declares no fields or methods; animation layers and shapes only pass it along.
 */
public final class AnimationHost {
}
