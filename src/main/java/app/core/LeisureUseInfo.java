/*
 * Immutable record of a total leisure-use amount and two package sets, used and active, with
 * value-based equality, hashing and text. The total is compared, hashed and formatted through
 * EstimateTimestamp rather than as a plain long, so all three methods agree on how that amount is
 * treated.
 */
package app.core;

import java.util.Set;

public final class LeisureUseInfo {
    public final Set activeLeisurePackages;
    public final long totalLeisureUse;

    public final Set usedLeisurePackages;

    public LeisureUseInfo(long totalLeisureUse, Set usedLeisurePackages, Set activeLeisurePackages) {
        this.totalLeisureUse = totalLeisureUse;
        this.usedLeisurePackages = usedLeisurePackages;
        this.activeLeisurePackages = activeLeisurePackages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeisureUseInfo)) {
            return false;
        }
        LeisureUseInfo leisureUseInfo = (LeisureUseInfo) obj;
        // Equal only if the total matches by EstimateTimestamp.isEqual and both sets match by
        // ObjectEquality.areEqual.
        if (!EstimateTimestamp.isEqual(this.totalLeisureUse, leisureUseInfo.totalLeisureUse) || !ObjectEquality.areEqual(this.usedLeisurePackages, leisureUseInfo.usedLeisurePackages) || !ObjectEquality.areEqual(this.activeLeisurePackages, leisureUseInfo.activeLeisurePackages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (hash(total) * 31 + used.hashCode()) * 31 + active.hashCode(); for example 1, 2
        // and 3 give (31 + 2) * 31 + 3 = 1026. Both sets must be non-null here, since hashCode is
        // called on them directly.
        return this.activeLeisurePackages.hashCode() + ((this.usedLeisurePackages.hashCode() + (EstimateTimestamp.hash(this.totalLeisureUse) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LeisureUseInfo(totalLeisureUse=" + EstimateTimestamp.format(this.totalLeisureUse) + ", usedLeisurePackages=" + this.usedLeisurePackages + ", activeLeisurePackages=" + this.activeLeisurePackages + ")";
    }
}
