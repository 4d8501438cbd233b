/*
 * Extends AbsSavedState with one boolean, written as a single byte, 1 or 0, after the superclass's
 * data. Reading must follow the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * A view's saved state with one flag; the creator reads the flag after the super state.
 */
public final class FlaggedParcel extends AbsSavedState {
    public static final Parcelable.Creator<FlaggedParcel> CREATOR = new ParcelableFactory(2);
    public boolean flag;

    public FlaggedParcel(Parcel parcel) {
        // The constructor restores only the super state; flag stays false until it is set.
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (this.flag ? 1 : 0));
    }
}
