/*
 * A single long time written as eight bytes; ParcelBundle writes it after its third dimension and
 * before its count.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelTime implements Parcelable {
    public static final Parcelable.Creator<ParcelTime> CREATOR = new ParcelableFactory(12);
    public final long time;

    public ParcelTime(long time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.time);
    }

    @Override
    public int describeContents() { return 0; }
}
