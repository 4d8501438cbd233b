/*
 * A BaseSpec fixed to the morning window with a count of two.
 */
package app.core;

public final class FixedCount extends BaseSpec {
    public final int size;

    public FixedCount() {
        super(ScheduleDefaults.morningWindow, 2, null);
        this.size = 2;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only size, which the sole constructor always sets to 2, so any two instances
        // are equal.
        if (!(o instanceof FixedCount)) return false;
        return this.size == ((FixedCount) o).size;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(size);
    }
}
