/*
 * Final class with no members of its own.
 */
package app.core;

public final class UrlBuilder {
}
