/*
 * An immutable width and height pair. It can be built only through create, because the constructor
 * is private, and it is written as two ints, width first.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDimension implements Parcelable {
    /**
     * The shared factory builds it for type 28, and the read side must take width before height to
     * match writeToParcel.
     */
    public static final Parcelable.Creator<ParcelDimension> CREATOR = new ParcelableFactory(28);
    public final int width;
    public final int height;

    private ParcelDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static ParcelDimension create(int width, int height) {
        return new ParcelDimension(width, height);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.width);
        out.writeInt(this.height);
    }

    @Override
    public int describeContents() { return 0; }
}
