/*
 * A list of int ids passed as a whole array. createIntArray allocates a fresh array on reading,
 * and a null array comes back null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelQueue implements Parcelable {
    public static final Parcelable.Creator<ParcelQueue> CREATOR = new ParcelableFactory(20);
    public final int[] ids;

    public ParcelQueue(Parcel parcel) {
        this.ids = parcel.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeIntArray(this.ids);
    }

    @Override
    public int describeContents() { return 0; }
}
