/*
 * Carries a raw byte array across a Parcel. The constructor reads it back with createByteArray,
 * which matches writeByteArray, and a null array comes back null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelBlob implements Parcelable {
    /**
     * The shared factory builds instances for type number 7.
     */
    public static final Parcelable.Creator<ParcelBlob> CREATOR = new ParcelableFactory(7);
    public final byte[] data;

    public ParcelBlob(Parcel parcel) {
        this.data = parcel.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(this.data);
    }

    @Override
    public int describeContents() { return 0; }
}
