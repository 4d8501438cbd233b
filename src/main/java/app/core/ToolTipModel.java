/*
 * Empty final class whose instances hold no data at all.
 */
package app.core;

public final class ToolTipModel {
}
