/*
 * Empty final class that declares no fields or methods.
 */
package app.core;

public final class ZipArchive {
}
