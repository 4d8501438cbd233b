/*
 * A final class that declares no members: no fields or methods.
 */
package app.core;

public final class AccessPolicy {
}
