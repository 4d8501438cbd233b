/*
 * Wraps a Bundle of values. Reading passes this class's class loader, so custom parcelable values
 * inside the bundle can be resolved when they are unpacked.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelMap implements Parcelable {
    public static final Parcelable.Creator<ParcelMap> CREATOR = new ParcelableFactory(19);
    public final Bundle values;

    public ParcelMap(Parcel parcel) {
        this.values = parcel.readBundle(ParcelMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(this.values);
    }

    @Override
    public int describeContents() { return 0; }
}
