/*
 * Keeps a renderer config, a stream config and an input source that are fixed at construction, and
 * an anchor that stays null until something assigns it. The two static checks fail fast:
 * checkNotNull throws a bare NullPointerException, and checkAnchor throws Kotlin's
 * UninitializedPropertyAccessException. An unset anchor therefore fails the way a Kotlin lateinit
 * read would.
 */
package app.core;

import kotlin.UninitializedPropertyAccessException;

/**
 * The parts a ScopedAccessor hands out; the anchor is set late, after the others.
 */
public final class AccessorData {
    public final RendererConfig renderer;
    public final StreamConfig config;
    public final InputStreamSource inputSource;
    public AnchorHolder anchor;

    public AccessorData(RendererConfig renderer, StreamConfig config, InputStreamSource inputSource) {
        this.renderer = renderer;
        this.config = config;
        this.inputSource = inputSource;
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkAnchor(AnchorHolder anchor) {
        if (anchor == null) {
            throw new UninitializedPropertyAccessException("lateinit property anchor has not been initialized");
        }
    }
}
