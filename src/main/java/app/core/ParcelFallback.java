/*
 * Holds a single string read straight from the parcel and writes it back unchanged, so any parcel
 * holding one string round-trips through it.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What ParcelableFactory makes for a type number it does not know: the one string it holds.
 */
public final class ParcelFallback implements Parcelable {
    public final String value;

    public ParcelFallback(Parcel parcel) {
        this.value = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.value);
    }

    @Override
    public int describeContents() { return 0; }
}
