package app.core;

/**
 * The visibility code that a component's view is expected to reach (see
 * ItemBase.isVisibilityCompatible).
 */
public final class VisibilityState {
    public final ViewComponent target;
    public final int expectedVisibility;

    public VisibilityState(ViewComponent target, int expectedVisibility) {
        this.target = target;
        this.expectedVisibility = expectedVisibility;
    }
}
