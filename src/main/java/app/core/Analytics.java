/*
 * One method that logs an event by name with a bundle of parameters.
 */
package app.core;

import android.os.Bundle;

public interface Analytics {
    void logEvent(String name, Bundle params);
}
