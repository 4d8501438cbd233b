/*
 * A name and depth pair. The parcel constructor reads the string and then the int, mirroring
 * writeToParcel, so each field lands where it was written.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelNode implements Parcelable {
    public static final Parcelable.Creator<ParcelNode> CREATOR = new ParcelableFactory(9);
    public final String name;
    public final int depth;

    public ParcelNode(Parcel parcel) {
        this.name = parcel.readString();
        this.depth = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeInt(this.depth);
    }

    @Override
    public int describeContents() { return 0; }
}
