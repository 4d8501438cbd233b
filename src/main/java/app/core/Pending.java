/*
 * A mutable record for a held-back update. Only offset can change after construction, so a holder
 * can move the update's current place while its position and direction stay fixed.
 */
package app.core;

/**
 * An update held back until its partner is found: position in its own list, offset where it now
 * stands, and whether it moves forward.
 */
public final class Pending {
    public final int position;
    public int offset;
    public final boolean forward;

    public Pending(int position, int offset, boolean forward) {
        this.position = position;
        this.offset = offset;
        this.forward = forward;
    }
}
