/*
 * Two strings kept in order. The first one written is the first one read, so first and second
 * arrive unswapped on the other side, nulls included.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPair implements Parcelable {
    public static final Parcelable.Creator<ParcelPair> CREATOR = new ParcelableFactory(10);
    public final String first;
    public final String second;

    public ParcelPair(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.first);
        out.writeString(this.second);
    }

    @Override
    public int describeContents() { return 0; }
}
