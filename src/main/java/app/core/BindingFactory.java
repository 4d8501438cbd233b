/*
 * Makes a FavoritesBinding from its model each time create is called. Each call takes the
 * favorites as they stand at that moment.
 */
package app.core;

import java.util.ArrayList;

/**
 * Makes a FavoritesBinding of the model's favorites as they are now.
 */
public final class BindingFactory {
    public final AppModel model;

    public BindingFactory(AppModel model) {
        this.model = model;
    }

    public final FavoritesBinding create() {
        // A copy, so that later edits of the selection do not change what was set.
        return new FavoritesBinding(new ArrayList(model.favorites.apps));
    }
}
