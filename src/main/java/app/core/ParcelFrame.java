/*
 * An index and a duration in milliseconds. The constructor reads an int and then a long, the same
 * order and widths that writeToParcel writes, so both sides stay aligned.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelFrame implements Parcelable {
    public static final Parcelable.Creator<ParcelFrame> CREATOR = new ParcelableFactory(26);
    public final int index;
    public final long durationMs;

    public ParcelFrame(Parcel parcel) {
        this.index = parcel.readInt();
        this.durationMs = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.index);
        out.writeLong(this.durationMs);
    }

    @Override
    public int describeContents() { return 0; }
}
