/*
 * Gives items a natural order from their sort index and implements the sameness checks declared by
 * Sortable through two methods that subclasses can override.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

/**
 * Base for items ordered by their {@link SortIndex}: first by the sort value of the index key,
 * then by its tie breaker.
 */
public abstract class SortableItem implements Sortable {

    public SortIndex sortIndex;

    public SortableItem(SortIndex sortIndex) {
        this.sortIndex = sortIndex;
    }

    @Override
    public final int compareTo(Object other) {
        // A null index on either side throws IllegalStateException, and an argument that is not a
        // SortableItem throws ClassCastException.
        SortableItem otherItem = (SortableItem) other;
        SortIndex thisIndex = this.sortIndex;
        if (thisIndex != null) {
            SortIndex otherIndex = otherItem.sortIndex;
            if (otherIndex != null) {
                int keyDelta = ComparisonsKt.compareValues(
                        TextFormatter.getSortValue(thisIndex.key),
                        TextFormatter.getSortValue(otherIndex.key));
                // For example, when the two keys have equal sort values the tie breakers decide,
                // so tie breakers 2 and 5 give a negative result.
                return keyDelta != 0 ? keyDelta
                        : ComparisonsKt.compareValues(thisIndex.tieBreaker, otherIndex.tieBreaker);
            }
        }
        throw new IllegalStateException("sortIndex must be set");
    }

    public boolean isItemTheSame(SortableItem other) {
        // Returns true for every pair unless a subclass overrides it.
        return true;
    }

    public boolean areContentsTheSame(SortableItem other) {
        // Equal contents need the same item type and sort indexes that ObjectEquality judges
        // equal.
        return getItemType() == other.getItemType() && ObjectEquality.areEqual(this.sortIndex, other.sortIndex);
    }

    @Override
    public boolean hasSameContentsAs(Object other) {
        return areContentsTheSame((SortableItem) other);
    }

    @Override
    public boolean isSameItemAs(Object other) {
        return isItemTheSame((SortableItem) other);
    }
}
