/*
 * An immutable sheet action: a kind, flags and a target, each set once.
 */
package app.core;

public final class SheetAction {
    public final int kind;
    public final int flags;
    public final Object target;

    public SheetAction(int kind, int flags, Object target) {
        this.kind = kind;
        this.flags = flags;
        this.target = target;
    }
}
