/*
 * Two untyped, mutable slots; callers cast them back to whatever they stored.
 */
package app.core;

/**
 * What a helper works through: the view host it serves (an item animator's RecyclerView) or the
 * adapter that does its work (a text view's emoji processor).
 */
public final class EmojiHolder {
    public Object host;
    public Object adapter;
}
