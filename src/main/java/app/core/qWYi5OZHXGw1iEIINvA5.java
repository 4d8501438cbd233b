package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved-state handles of a view-model store, by key.
 */
public final class qWYi5OZHXGw1iEIINvA5 {
    public final Map AoyhWgeo87HC2S = new LinkedHashMap();
}
