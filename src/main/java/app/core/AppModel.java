/*
 * Groups two AppLists. BindingFactory copies the favorites' list each time it makes a binding.
 */
package app.core;

/**
 * The setup flow's apps: the favorites being chosen and every app to choose from.
 */
public final class AppModel {
    public final AppList favorites;
    public final AppList allApps;

    public AppModel(AppList favorites, AppList allApps) {
        this.favorites = favorites;
        this.allApps = allApps;
    }
}
