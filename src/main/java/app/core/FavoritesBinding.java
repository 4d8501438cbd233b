/*
 * Holds the apps list as given; the reference is kept, not copied.
 */
package app.core;

import java.util.List;

/**
 * The favorites as they were when the user set them, for the home screen to take.
 */
public final class FavoritesBinding {
    public final List apps;

    public FavoritesBinding(List apps) {
        this.apps = apps;
    }
}
