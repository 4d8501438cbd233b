/*
 * A start and end pair of ints, written and read in that order. Nothing here checks that start is
 * at most end, so either order round-trips unchanged.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelSpan implements Parcelable {
    public static final Parcelable.Creator<ParcelSpan> CREATOR = new ParcelableFactory(27);
    public final int start;
    public final int end;

    public ParcelSpan(Parcel parcel) {
        this.start = parcel.readInt();
        this.end = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.start);
        out.writeInt(this.end);
    }

    @Override
    public int describeContents() { return 0; }
}
