/*
 * Bundle that holds references to the account scope, estimates, session and profile stores, error
 * handler and SharedPreferences in public final fields.
 */
package app.core;

import android.content.SharedPreferences;

public final class PrefsBundle {
    public final AppScope accountStore;
    public final ErrorHandler errorHandler;
    public final EstimatesRepository estimates;
    public final ProfileStore profileStore;
    public final android.content.SharedPreferences preferences;
    public final SessionStore sessionStore;

    /**
     * Arguments arrive in a different order from the field declarations, so callers must follow
     * this parameter list.
     */
    public PrefsBundle(AppScope accountStore, EstimatesRepository estimates, SessionStore sessionStore,
                ProfileStore profileStore, ErrorHandler errorHandler,
                android.content.SharedPreferences preferences) {
        this.accountStore = accountStore;
        this.estimates = estimates;
        this.sessionStore = sessionStore;
        this.profileStore = profileStore;
        this.errorHandler = errorHandler;
        this.preferences = preferences;
    }
}
