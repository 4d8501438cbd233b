/*
 * An id string and a long time. The reader takes the string and then the long, exactly the order
 * and widths that were written, which keeps the parcel aligned for whatever follows.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelableFactory(1);
    public final String id;
    public final long time;

    public ParcelRecord(Parcel parcel) {
        this.id = parcel.readString();
        this.time = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeLong(this.time);
    }

    @Override
    public int describeContents() { return 0; }
}
