/*
 * Adapts a setup page to a Kotlin one-argument function, so the page can be passed wherever such a
 * callback is expected. The kind number picks which page method runs. The argument given to invoke
 * is never read.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A setup page's callbacks, chosen by kind.
 */
public final class PageCallback implements Function1 {
    public final int kind;
    public final Object page;

    public PageCallback(int kind, Object page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 10:
                // The apps have loaded: the favorites page adds its favorites.
                ((SelectFavoritesPage) this.page).addToFavorites();
                return Unit.INSTANCE;
            // Any kind other than 10 has no action, so the call throws instead of returning.
            default:
                throw new IllegalStateException("No page callback of kind " + this.kind);
        }
    }
}
