/*
 * A mutable name and int value, written as a string and then an int. Nothing here sets the fields,
 * so an unset name is written as null and an unset value as 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCode implements Parcelable {
    public static final Parcelable.Creator<ParcelCode> CREATOR = new ParcelableFactory(16);
    public String name;
    public int value;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeInt(this.value);
    }

    @Override
    public int describeContents() { return 0; }
}
