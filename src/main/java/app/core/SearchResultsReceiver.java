/*
 * One callback that receives a SearchResults object from the bridge library.
 */
package app.core;

import ninja.sesame.lib.bridge.v1.SearchResults;

public interface SearchResultsReceiver {
    void onResults(SearchResults results);
}
