/*
 * An immutable bundle shared by the ScopedItems of one screen; every value is fixed in the
 * constructor, in the order the fields are declared. Host and controller are held as LazyValue, so
 * a Spec can be built before either exists. The class is not final, so a subclass can carry extra
 * screen-specific values alongside these.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * What every ScopedItem of a screen shares: its host and controller (made on first use), context,
 * preferences, dispatcher, registry, owner, factory, click callback and the scope that items' own
 * scopes are made from.
 */
public class Spec {
    public final LazyValue hostLazy;
    public final LazyValue controllerLazy;
    public final Context context;
    public final SharedPreferences preferences;
    public final Dispatcher dispatcher;
    public final Registry registry;
    public final Owner owner;
    public final SpecFactory factory;
    public final ItemCallback callback;
    public final CoroutineScope scopeFactory;

    public Spec(LazyValue hostLazy, LazyValue controllerLazy, Context context, SharedPreferences preferences,
            Dispatcher dispatcher, Registry registry, Owner owner, SpecFactory factory, ItemCallback callback,
            CoroutineScope scopeFactory) {
        this.hostLazy = hostLazy;
        this.controllerLazy = controllerLazy;
        this.context = context;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.registry = registry;
        this.owner = owner;
        this.factory = factory;
        this.callback = callback;
        this.scopeFactory = scopeFactory;
    }
}
