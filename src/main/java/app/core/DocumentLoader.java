/*
 * Declares no fields or methods; instances hold no data.
 */
package app.core;

public final class DocumentLoader {
}
