package ninja.sesame.lib.bridge.v1;

/**
 * Stand-in for Sesame's bridge library search results; the app only passes them on.
 */
public class SearchResults {
}
