package app.core;

/**
 * The list that holds a view holder.
 */
public interface AdapterHost {
}
