/*
 * Builds a binding's instance from its kind. For kind 25 the parameters must hold six values in
 * constructor order, since each is cast by its position; a short array or a wrong type throws.
 * Kinds 26 to 28 take no parameters.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * A binding's factory: each kind makes the instance of the class bound to it, taking constructor
 * arguments from the resolution's parameters in order.
 */
public final class ComponentFactory implements Function {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        Object[] p = ((InstanceContext) input).params;
        switch (kind) {
            case 25:
                return new PrefsBundle((AppScope) p[0], (EstimatesRepository) p[1], (SessionStore) p[2], (ProfileStore) p[3],
                        (ErrorHandler) p[4], (SharedPreferences) p[5]);
            case 26:
                return new ModelLoader();
            case 27:
                return new EventLogger();
            case 28:
                return new ResourcePool();
            // Every kind not matched above falls here. For example, kind 27 gives an EventLogger,
            // but kind 99 gives a ThemeLoader.
            default:
                return new ThemeLoader();
        }
    }
}
