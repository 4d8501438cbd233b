/*
 * Fixes describeContents at 0, meaning no special contents such as file descriptors, and
 * subclasses cannot override it.
 */
package app.core;

import android.os.Parcelable;

/**
 * Base of the values written in the safe-parcel form (see ObjectEquality's headers).
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
