/*
 * Holds one tag string, written with writeString and read back with readString, so a null tag
 * survives the round trip as null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelTag implements Parcelable {
    public static final Parcelable.Creator<ParcelTag> CREATOR = new ParcelableFactory(13);
    public final String tag;

    public ParcelTag(Parcel parcel) {
        this.tag = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.tag);
    }

    @Override
    public int describeContents() { return 0; }
}
