/*
 * Pairs a list with a deferred. The list is shared by reference, so a page that edits it through
 * selectedApps changes this AppList's contents too.
 */
package app.core;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

/**
 * A list of apps, by package name, and whether it has been loaded: loaded completes with the list
 * once it has.
 */
public final class AppList {
    public final List apps;
    public final CompletableDeferred loaded;

    public AppList(List apps, CompletableDeferred loaded) {
        this.apps = apps;
        this.loaded = loaded;
    }
}
