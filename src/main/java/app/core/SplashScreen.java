/*
 * A final class declaring no members; it holds no state at all.
 */
package app.core;

public final class SplashScreen {
}
