/*
 * A key and value pair of strings. The parcel constructor reads the two strings in the order
 * writeToParcel writes them, key first, and either one may be null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelEntry implements Parcelable {
    public static final Parcelable.Creator<ParcelEntry> CREATOR = new ParcelableFactory(5);
    public final String key;
    public final String value;

    public ParcelEntry(Parcel parcel) {
        this.key = parcel.readString();
        this.value = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.key);
        out.writeString(this.value);
    }

    @Override
    public int describeContents() { return 0; }
}
