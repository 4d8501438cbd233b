/*
 * A final class with an empty body and the default constructor.
 */
package app.core;

public final class TooltipView {
}
