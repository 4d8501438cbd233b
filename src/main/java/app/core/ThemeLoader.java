/*
 * Empty final class; instances carry no data and do no work.
 */
package app.core;

public final class ThemeLoader {
}
