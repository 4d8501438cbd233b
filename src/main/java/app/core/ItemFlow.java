package app.core;

import kotlinx.coroutines.flow.Flow;

/**
 * A cold flow of items: each collection produces them anew.
 */
public interface ItemFlow extends Flow {
}
