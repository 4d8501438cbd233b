/*
 * An id and title pair of strings, read in the order they are written, id before title. Swapping
 * either side alone would exchange the two fields on arrival.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItem implements Parcelable {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new ParcelableFactory(4);
    public final String id;
    public final String title;

    public ParcelItem(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.title);
    }

    @Override
    public int describeContents() { return 0; }
}
