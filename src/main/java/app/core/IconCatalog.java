/*
 * No fields or methods; every instance is the same.
 */
package app.core;

public final class IconCatalog {
}
