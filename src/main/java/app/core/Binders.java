/*
 * Two static helpers. One reads a sheet's title and message from string resources, and the other
 * registers a binding in a module and returns the subscription it made.
 */
package app.core;

import android.content.Context;

import kotlin.Pair;

public abstract class Binders {
    /**
     * A sheet's title and message, read from their string resources.
     */
    public static Pair textPair(Context context, int titleRes, Sheet sheet, int messageRes) {
        // getText keeps any styling in the resources, so the pair holds CharSequences, not plain
        // Strings.
        return new Pair(context.getText(titleRes), context.getText(messageRes));
    }

    /**
     * Registers the binding in the module, as Dispatcher's options then find it.
     */
    public static Subscription bind(Binding binding, Module module) {
        Subscription subscription = new Subscription(binding, 0);
        module.register(subscription);
        return subscription;
    }
}
