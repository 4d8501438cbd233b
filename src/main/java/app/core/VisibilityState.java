/*
 * Immutable pair of a state code and the target whose view that code applies to.
 */
package app.core;

/**
 * An entry that brings its component's view to state: 1 removed, 2 visible, 3 gone, 4 invisible.
 */
public final class VisibilityState {
    public final int state;
    public final ViewTarget component;

    public VisibilityState(int state, ViewTarget component) {
        this.state = state;
        this.component = component;
    }
}
