/*
 * Empty final class with nothing beyond the implicit default constructor.
 */
package app.core;

public final class TabStrip {
}
