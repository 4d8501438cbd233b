/*
 * A view's saved state with a nullable Integer. writeValue writes a type tag before the number, so
 * null is recorded as its own tag and reads back as null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * A view's saved state with an optional value; the creator reads it after the super state.
 */
public final class ParcelValue extends AbsSavedState {
    public static final Parcelable.Creator<ParcelValue> CREATOR = new ParcelableFactory(25);
    public Integer value;

    public ParcelValue(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(this.value);
    }
}
