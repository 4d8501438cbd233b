/*
 * Gives the insights cards a type of their own for the screen's Spec, so CardProvider can require
 * a CardHost. All ten constructor arguments pass to Spec unchanged and in the same order.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Spec as the insights screen hands it to its cards.
 */
public class CardHost extends Spec {
    public CardHost(LazyValue hostLazy, LazyValue controllerLazy, Context context, SharedPreferences preferences,
            Dispatcher dispatcher, Registry registry, Owner owner, SpecFactory factory, ItemCallback callback,
            CoroutineScope scopeFactory) {
        super(hostLazy, controllerLazy, context, preferences, dispatcher, registry, owner, factory, callback,
                scopeFactory);
    }
}
