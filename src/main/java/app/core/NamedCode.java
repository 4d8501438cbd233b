/*
 * Carries a name and a code through a Parcel; it writes them in a fixed order that the reading
 * creator has to follow.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCode implements Parcelable {
    /**
     * Kind 3 of the shared factory is the one that reads this type back.
     */
    public static final Parcelable.Creator<NamedCode> CREATOR = new ParcelableFactory(3);
    public final String name;
    public final int code;

    public NamedCode(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The name goes first and the code second, so a reader must take readString before
        // readInt.
        out.writeString(this.name);
        out.writeInt(this.code);
    }

    @Override
    public int describeContents() { return 0; }
}
