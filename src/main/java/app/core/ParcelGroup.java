/*
 * A named list of member strings. The list is written with writeStringList and read back by
 * createStringArrayList as a new ArrayList, so the restored list is a separate object. A null list
 * comes back null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelGroup implements Parcelable {
    public static final Parcelable.Creator<ParcelGroup> CREATOR = new ParcelableFactory(11);
    public final String name;
    public final ArrayList<String> members;

    public ParcelGroup(Parcel parcel) {
        this.name = parcel.readString();
        this.members = parcel.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeStringList(this.members);
    }

    @Override
    public int describeContents() { return 0; }
}
