/*
 * A final class that declares no fields, constructors or methods here.
 */
package app.core;

public final class OverlayManager {
}
