/*
 * Unit tests for the app.core collection helpers and small value types. They cover ArrayListSet's
 * ordered-set rules, the removeMatching, addAll and removeLast list helpers, TreeMapEntry's
 * linking and Map.Entry equality, and the equals, hashCode and toString of the data holders. Item
 * is a minimal SortableItem whose type is set per instance, used to check ordering by SortIndex
 * and the sameness checks.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class CollectionsTest {
    static final class Item extends SortableItem {
        final int type;

        Item(SortIndex index, int type) {
            super(index);
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    @Test
    public void setKeepsOrderAndUniqueness() {
        ArrayListSet set = new ArrayListSet();
        assertTrue(set.add("b"));
        assertFalse(set.add("b"));
        // addAll reports true when at least one element is new; the two nulls collapse into one,
        // since null is kept like any other element.
        assertTrue(set.addAll(Arrays.asList("a", "b", null, null)));
        assertFalse(set.addAll(Arrays.asList("a", null)));
        assertArrayEquals(new Object[] {"b", "a", null}, set.toArray());
        String[] big = {"x", "x", "x", "x", "x"};
        // A large enough array is filled in place and returned. The slot right after the last
        // element is set to null and later slots keep their contents, so the tail reads null, x.
        assertSame(big, set.toArray(big));
        assertArrayEquals(new String[] {"b", "a", null, null, "x"}, big);
        // A too-small array yields a new array of the same component type, sized to the three
        // elements.
        Object[] made = set.toArray(new String[1]);
        assertEquals(String[].class, made.getClass());
        assertEquals(3, made.length);
    }

    @Test
    public void setEqualityFollowsOrder() {
        ArrayListSet ab = new ArrayListSet();
        ab.addAll(Arrays.asList("a", "b"));
        ArrayListSet ab2 = new ArrayListSet();
        ab2.addAll(Arrays.asList("a", "b"));
        ArrayListSet ba = new ArrayListSet();
        ba.addAll(Arrays.asList("b", "a"));
        assertEquals(ab, ab2);
        assertEquals(ab.hashCode(), ab2.hashCode());
        // Equality depends on order, so b, a differs from a, b, and a set of another class never
        // equals it even with the same elements.
        assertNotEquals(ab, ba);
        assertNotEquals(ab, new HashSet(Arrays.asList("a", "b")));
        assertTrue(ab.remove("a"));
        assertFalse(ab.contains("a"));
    }

    @Test
    public void removeMatchingDropsWhatEqualsInverse() {
        ArrayList list = new ArrayList(Arrays.asList(1, 2, 3, 4, 5));
        // The flag picks which predicate result gets removed. True drops the evens, 2 and 4; false
        // then drops only 1, the element for which o > 1 is false. The return value says whether
        // anything was removed.
        assertTrue(CollectionsUtilKt.removeMatching(list, o -> (Integer) o % 2 == 0, true));
        assertEquals(Arrays.asList(1, 3, 5), list);
        assertTrue(CollectionsUtilKt.removeMatching(list, o -> (Integer) o > 1, false));
        assertEquals(Arrays.asList(3, 5), list);
        assertFalse(CollectionsUtilKt.removeMatching(list, o -> false, true));
        assertEquals(Arrays.asList(3, 5), list);
    }

    @Test
    public void removeLastAndAdd() {
        ArrayList list = new ArrayList();
        CollectionsUtilKt.addAll(list, (Iterable) () -> Arrays.asList("a", "b").iterator());
        CollectionsUtilKt.addAllArray(list, new Object[] {"c"});
        assertEquals("c", CollectionsUtilKt.removeLast(list));
        assertEquals(Arrays.asList("a", "b"), list);
        list.clear();
        assertThrows(NoSuchElementException.class, () -> CollectionsUtilKt.removeLast(list));
    }

    @Test
    public void treeMapEntryLinksAndMatchesMapEntries() {
        TreeMapEntry header = new TreeMapEntry();
        // A header made with no arguments is its own next, forming an empty circular list.
        assertSame(header, header.next);
        // Giving the header as both neighbours splices the entry in, so the header's next and prev
        // now point at it; a new entry starts at height 1.
        TreeMapEntry entry = new TreeMapEntry(null, "k", header, header);
        assertSame(entry, header.next);
        assertSame(entry, header.prev);
        assertEquals(1, entry.height);
        assertNull(entry.setValue("v"));
        AbstractMap.SimpleEntry same = new AbstractMap.SimpleEntry("k", "v");
        assertEquals(entry, same);
        assertEquals(same.hashCode(), entry.hashCode());
        assertNotEquals(entry, new AbstractMap.SimpleEntry("k", null));
        // The header holds a null key and value, so it equals a null-to-null entry.
        assertEquals(new AbstractMap.SimpleEntry(null, null), header);
        assertEquals("k=v", entry.toString());
    }

    @Test
    public void removeIsUnsupported() {
        UnsupportedRemoveIterator iterator = new UnsupportedRemoveIterator(1) {
            public boolean hasNext() {
                return false;
            }

            public Object next() {
                throw new NoSuchElementException();
            }
        };
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void valueTypesCompareByTheirFields() {
        assertEquals(new IndexedValue(2, null), new IndexedValue(2, null));
        assertNotEquals(new IndexedValue(2, "a"), new IndexedValue(3, "a"));
        // 67 matches 2 * 31 + 5, the index folded with the value's hash.
        assertEquals(67, new IndexedValue(2, 5).hashCode());

        // Float keys compare as Float.equals does: NaN equals NaN, while 0 and -0 differ.
        assertEquals(new FloatCacheKey(Float.NaN), new FloatCacheKey(Float.NaN));
        assertNotEquals(new FloatCacheKey(0f), new FloatCacheKey(-0f));
        assertEquals("FloatCacheKey(cacheKey=1.5)", new FloatCacheKey(1.5f).toString());

        Signal signal = new Signal(1L, "n", "c");
        assertEquals(signal, new Signal(1L, "n", "c"));
        assertEquals(signal.hashCode(), new Signal(1L, "n", "c").hashCode());
        // Setting bit 32 changes both equality and the hash, so the high half of the long counts
        // in each.
        assertNotEquals(signal, new Signal(1L | 1L << 32, "n", "c"));
        assertNotEquals(signal.hashCode(), new Signal(1L | 1L << 32, "n", "c").hashCode());

        assertEquals(new FixedCount(), new FixedCount());
        assertEquals(2, new FixedCount().hashCode());

        assertEquals("IN_PROGRESS", new LoadStatus(0).toString());
        assertEquals("SUCCESS", new LoadStatus(3).toString());
    }

    @Test
    public void leisureUseComparesTotalAndBothSets() {
        HashSet used = new HashSet(Arrays.asList("a"));
        HashSet active = new HashSet(Arrays.asList("b"));
        // Nanoseconds: 3,661,500,000,000 ns is 3661.5 s, which prints as 1h 1m 1.5s.
        long total = 3_661_500_000_000L;
        LeisureUseInfo info = new LeisureUseInfo(total, used, active);
        assertEquals(info, new LeisureUseInfo(total, new HashSet(used), new HashSet(active)));
        assertNotEquals(info, new LeisureUseInfo(total + 1, used, active));
        // Swapping the two sets breaks equality and changes the hash, so each set is tied to its
        // own field.
        assertNotEquals(info, new LeisureUseInfo(total, active, used));
        assertNotEquals(info.hashCode(), new LeisureUseInfo(total, active, used).hashCode());
        assertEquals("LeisureUseInfo(totalLeisureUse=1h 1m 1.5s, usedLeisurePackages=[a], activeLeisurePackages=[b])",
                info.toString());
    }

    @Test
    public void itemsSortByKeyIgnoringCaseThenTieBreaker() {
        List items = new ArrayList(Arrays.asList(
                new Item(new SortIndex("beta", 1), 0),
                new Item(new SortIndex("Alpha", 2), 0),
                new Item(new SortIndex("alpha", 1), 0)));
        // A null comparator sorts by SortableItem's natural order: keys are compared ignoring case
        // and ties are broken by the second SortIndex value, so alpha with 1 comes before Alpha
        // with 2.
        items.sort(null);
        assertEquals("alpha", ((Item) items.get(0)).sortIndex.key);
        assertEquals("Alpha", ((Item) items.get(1)).sortIndex.key);
        assertEquals("beta", ((Item) items.get(2)).sortIndex.key);
    }

    @Test
    public void sortableItemRules() {
        Item a = new Item(new SortIndex("a", 1), 0);
        Item missing = new Item(null, 0);
        // Comparing with an item that lacks a SortIndex throws on either side, and comparing with
        // a non-item throws ClassCastException.
        assertThrows(IllegalStateException.class, () -> a.compareTo(missing));
        assertThrows(IllegalStateException.class, () -> missing.compareTo(a));
        assertThrows(ClassCastException.class, () -> a.compareTo("a"));
        // isSameItemAs holds here even though one item has no SortIndex, while hasSameContentsAs
        // fails when either the type or the tie-breaker differs.
        assertTrue(a.isSameItemAs(missing));
        assertTrue(a.hasSameContentsAs(new Item(new SortIndex("a", 1), 0)));
        assertFalse(a.hasSameContentsAs(new Item(new SortIndex("a", 1), 1)));
        assertFalse(a.hasSameContentsAs(new Item(new SortIndex("a", 2), 0)));
    }
}
