/*
 * Holds no state and defines no behaviour; it is an empty type.
 */
package app.core;

public final class TableSorter {
}
