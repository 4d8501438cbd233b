/*
 * Base of the setup pages on which the user picks apps. The constructor takes the context from the
 * request and builds an ItemFactory on it. It keeps the selection's list and the deferred of all
 * apps for subclasses to use. A subclass then supplies the rows with getItems and the page's
 * result with getSummary.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlinx.coroutines.Deferred;

/**
 * A setup page on which the user picks apps: selectedApps is the selection being edited, and
 * appsLoaded completes once every app to pick from has been loaded.
 */
public abstract class AppSelectionPage {
    public final Context context;
    public final ItemFactory itemFactory;
    public final List selectedApps;
    public final Deferred appsLoaded;
    public final PageOptions options;
    // Set once the selection has changed, so that the flow knows to save it.
    public boolean dirty;

    public AppSelectionPage(AppList selection, AppList allApps, PageArgs request, PageScope scope, PageOptions options, int pageId) {
        this.context = request.context;
        this.itemFactory = new ItemFactory(request.context);
        // This is the selection's own list, not a copy, so edits made through the page show in the
        // AppList that was passed in.
        this.selectedApps = selection.apps;
        this.appsLoaded = allApps.loaded;
        this.options = options;
    }

    public abstract List getItems();

    public abstract PageSummary getSummary();

    /**
     * Whether the page can be skipped comes only from the options it was built with.
     */
    public boolean isSkippable() {
        return options.skippable;
    }

    /**
     * Called once the page's view exists; the pages start their own work here.
     */
    public void onViewCreated(View view) {
    }
}
