package app.core;

/**
 * Where a page stands in the setup flow. The favourites page takes it and reads nothing of it.
 */
public final class PageScope {
}
