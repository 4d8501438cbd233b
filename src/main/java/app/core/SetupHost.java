/*
 * Bundles everything the setup pages need, fixed at construction. The constructor takes a typed
 * AppModel and AnalyticsLogger but keeps both as Object. It also builds its own BindingFactory
 * from that same model, so the factory and the model always belong together.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The setup flow as its pages reach it: its model, where it records and saves, and whether the
 * launcher had been set up before.
 */
public final class SetupHost {
    public final Object model;
    public final BindingFactory bindingFactory;
    public final List bindings;
    public final boolean alreadyConfigured;
    public final Object analytics;
    public final SharedPreferences prefs;
    public final CoroutineScope scope;

    public SetupHost(AppModel model, List bindings, boolean alreadyConfigured, AnalyticsLogger analytics,
                     SharedPreferences prefs, CoroutineScope scope) {
        this.model = model;
        this.bindingFactory = new BindingFactory(model);
        this.bindings = bindings;
        this.alreadyConfigured = alreadyConfigured;
        this.analytics = analytics;
        this.prefs = prefs;
        this.scope = scope;
    }
}
