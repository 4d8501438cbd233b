/*
 * A string list sent whole. The parcel constructor rebuilds it as a new ArrayList, and a null list
 * stays null after the trip.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelSet implements Parcelable {
    public static final Parcelable.Creator<ParcelSet> CREATOR = new ParcelableFactory(18);
    public final ArrayList<String> items;

    public ParcelSet(Parcel parcel) {
        this.items = parcel.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(this.items);
    }

    @Override
    public int describeContents() { return 0; }
}
