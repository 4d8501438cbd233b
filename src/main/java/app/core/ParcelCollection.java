/*
 * Groups several lists, an array, a count and a title into one parcel record. writeToParcel emits
 * them in a fixed sequence that the reader must mirror: two string lists, a typed ParcelItem
 * array, count, title, tags, then typed lists of ParcelEntry and ParcelCode.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelCollection implements Parcelable {
    public static final Parcelable.Creator<ParcelCollection> CREATOR = new ParcelableFactory(17);
    public ArrayList<String> names;
    public ArrayList<String> paths;
    public ParcelItem[] entries;
    public int count;
    public String title;
    public List<String> tags;
    public List<ParcelEntry> records;
    public List<ParcelCode> codes;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(this.names);
        out.writeStringList(this.paths);
        // Typed writes store only each element's fields and not its class, so the reader must
        // already know each element's type.
        out.writeTypedArray(this.entries, flags);
        out.writeInt(this.count);
        out.writeString(this.title);
        out.writeStringList(this.tags);
        out.writeTypedList(this.records);
        out.writeTypedList(this.codes);
    }

    @Override
    public int describeContents() { return 0; }
}
