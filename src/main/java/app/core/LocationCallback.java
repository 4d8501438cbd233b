/*
 * Receives the result of a location request, either a location or the exception that made it fail.
 */
package app.core;

import android.location.Location;

public interface LocationCallback {
    void onLocation(Location location);

    void onFailure(Exception e);
}
