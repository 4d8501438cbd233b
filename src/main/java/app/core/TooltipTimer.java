/*
 * Holds nothing and does nothing: an empty final class.
 */
package app.core;

public final class TooltipTimer {
}
