/*
 * A key with a selected flag. The flag is written as 1 or 0 and read back as true only for exactly
 * 1, so any other stored int reads as false.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelOption implements Parcelable {
    public static final Parcelable.Creator<ParcelOption> CREATOR = new ParcelableFactory(15);
    public final String key;
    public final boolean selected;

    public ParcelOption(Parcel parcel) {
        this.key = parcel.readString();
        this.selected = parcel.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.key);
        out.writeInt(this.selected ? 1 : 0);
    }

    @Override
    public int describeContents() { return 0; }
}
