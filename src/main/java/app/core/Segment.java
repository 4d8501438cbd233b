/*
 * For example, sourceStart 2, targetStart 5 and length 3 pair old items 2, 3 and 4 with new items
 * 5, 6 and 7.
 */
package app.core;

/**
 * A matched diagonal of a list diff: length items from sourceStart in the old list pair, in order,
 * with those from targetStart in the new list.
 */
public final class Segment {
    public final int sourceStart;
    public final int targetStart;
    public final int length;

    public Segment(int sourceStart, int targetStart, int length) {
        this.sourceStart = sourceStart;
        this.targetStart = targetStart;
        this.length = length;
    }
}
