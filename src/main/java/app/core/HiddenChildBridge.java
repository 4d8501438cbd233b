/*
 * Tracks hidden children as a 64-bit mask of child indices.
 */
package app.core;

/**
 * One bit per child index (the first 64), set while that child is hidden. Removing an index
 * shifts the bits of the later children down, as their indices drop by one.
 */
public final class HiddenChildBridge {
    public long bits;

    public final boolean isHidden(int index) {
        return (this.bits & (1L << index)) != 0;
    }

    public final void remove(int index) {
        long below = (1L << index) - 1;
        // Keeps the bits below index, shifts the higher ones down one and drops index's own bit:
        // bits 0b1011 with index 1 become 0b101.
        this.bits = (this.bits & below) | ((this.bits >>> 1) & ~below);
    }
}
