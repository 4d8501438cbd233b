package app.core;

/**
 * A RecyclerView's fling listener: a snap helper; a RecyclerView holds at most one.
 */
public abstract class SnapHelperBase {
}
