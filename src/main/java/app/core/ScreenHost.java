/*
 * Declares no members, so its instances hold no state.
 */
package app.core;

public final class ScreenHost {
}
