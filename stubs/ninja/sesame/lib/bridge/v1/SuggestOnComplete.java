package ninja.sesame.lib.bridge.v1;

/**
 * Stand-in for Sesame's bridge library callback that receives a search's results.
 */
public interface SuggestOnComplete {
    void onComplete(SearchResults results);
}
