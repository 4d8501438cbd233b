/*
 * Checks SequenceAligner, which pairs the positions of an old and a new token list from the given
 * diagonal segments and writes one packed status for each position. It also checks the aligner's
 * removeAndAdjust queue helper. A status holds the partner's index shifted left by 4, with a flag
 * in the low bits. In these cases flag 1 marks a match in place, 2 a change in place, 4 a move
 * with a change, 8 a move without one, and a plain 0 no partner. Tokens pair by key, and a pair
 * counts as changed when the rest of the string differs.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SequenceAlignerTest {
    /**
     * Splits each string into a one-character key and the remaining value, so "b2" becomes key b
     * with value 2.
     */
    static List tokens(String... keyValues) {
        List list = new ArrayList();
        for (String kv : keyValues) {
            list.add(new Token(kv.substring(0, 1), kv.substring(1)));
        }
        return list;
    }

    /**
     * The status arrays are sized to the lists, and the diagonals list is a mutable copy because
     * the aligner adds segments to it.
     */
    static SequenceAligner align(List source, List target, Segment... segments) {
        return new SequenceAligner(new ListenerRef(source, target), new ArrayList(Arrays.asList(segments)),
                new int[source.size()], new int[target.size()]);
    }

    @Test
    public void everyPositionGetsItsPartnerAndFlag() {
        // old a b c, new c a b' with a b matched at (0, 1): c moved unchanged, b changed in place
        SequenceAligner aligner = align(tokens("a1", "b1", "c1"), tokens("c1", "a1", "b2"), new Segment(0, 1, 2));
        // a at old 0 pairs with new 1 under flag 1, giving 17; c at old 2 pairs with new 0, so
        // only its flag 8 remains.
        assertArrayEquals(new int[] {1 << 4 | 1, 2 << 4 | 2, 8}, aligner.oldStatuses);
        assertArrayEquals(new int[] {2 << 4 | 8, 1, 1 << 4 | 2}, aligner.newStatuses);
        // The aligner adds zero-length segments, and the last one sits at the ends of both lists,
        // (3, 3).
        assertEquals(3, aligner.diagonals.size());
        Segment last = (Segment) aligner.diagonals.get(2);
        assertEquals(3, last.sourceStart);
        assertEquals(3, last.targetStart);
        assertEquals(0, last.length);
    }

    @Test
    public void movesPairOnlyTheSameItems() {
        // a moved to the end and changed; x removed and y inserted stay unmatched
        SequenceAligner aligner = align(tokens("a1", "x1", "b1"), tokens("b1", "y1", "a2"), new Segment(2, 0, 1));
        // x and y share the value 1 but not the key, so both stay 0.
        assertArrayEquals(new int[] {2 << 4 | 4, 0, 1}, aligner.oldStatuses);
        assertArrayEquals(new int[] {2 << 4 | 1, 0, 4}, aligner.newStatuses);
        assertEquals(0, ((Segment) aligner.diagonals.get(0)).length);
    }

    @Test
    public void statusesAreClearedAndNoDiagonalsLeaveAllUnmatchedOrMoved() {
        List source = tokens("a1", "b1");
        SequenceAligner aligner = new SequenceAligner(new ListenerRef(source, tokens("b1", "c1")), new ArrayList(),
                new int[] {7, 7, 7}, new int[] {7, 7});
        // The third slot lies past the source list, yet it is still cleared, and b is paired as
        // moved without any diagonal.
        assertArrayEquals(new int[] {0, 8, 0}, aligner.oldStatuses);
        assertArrayEquals(new int[] {1 << 4 | 8, 0}, aligner.newStatuses);
    }

    @Test
    public void removeAndAdjustShiftsLaterOffsets() {
        Pending first = new Pending(1, 5, true);
        Pending match = new Pending(2, 6, true);
        Pending later = new Pending(2, 7, false);
        ArrayDeque pendings = new ArrayDeque(Arrays.asList(first, match, later));
        // Removes the first entry that matches both the number and the flag, then pulls each later
        // offset down by one: later goes from 7 to 6 while first stays at 5.
        assertSame(match, SequenceAligner.removeAndAdjust(pendings, 2, true));
        assertEquals(Arrays.asList(first, later), new ArrayList(pendings));
        assertEquals(5, first.offset);
        assertEquals(6, later.offset);
        assertSame(later, SequenceAligner.removeAndAdjust(pendings, 2, false));
        // With no match the result is null and the queue is left as it was.
        assertNull(SequenceAligner.removeAndAdjust(pendings, 9, false));
        assertEquals(5, first.offset);
        assertEquals(1, pendings.size());
    }
}
