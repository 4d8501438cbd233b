package app.core;

/**
 * Declares no fields or methods; track selections only pass it along.
 */
public final class MediaChunk {
}
