/*
 * Two ints and a boolean, all public and mutable, written as three ints. The boolean is stored as
 * 1 for true and 0 for false.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelFlags implements Parcelable {
    public static final Parcelable.Creator<ParcelFlags> CREATOR = new ParcelableFactory(23);
    public int first;
    public int second;
    public boolean enabled;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.first);
        out.writeInt(this.second);
        out.writeInt(this.enabled ? 1 : 0);
    }

    @Override
    public int describeContents() { return 0; }
}
