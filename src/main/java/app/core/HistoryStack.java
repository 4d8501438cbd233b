/*
 * Empty class: no fields, no methods, no state.
 */
package app.core;

public final class HistoryStack {
}
