/*
 * Bundles three dimensions, a time and a count into one parcelable value. Writing is strictly
 * positional: first, second, third, time, then count. A reader must take them in that same order.
 * Nested values go through writeParcelable, which records each one's class name so that it can be
 * rebuilt on the other side.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelBundle implements Parcelable {
    public static final Parcelable.Creator<ParcelBundle> CREATOR = new ParcelableFactory(8);
    public final ParcelDimension first;
    public final ParcelDimension second;
    public final ParcelTime time;
    public final ParcelDimension third;
    public final int count;

    public ParcelBundle(ParcelDimension first, ParcelDimension second, ParcelTime time, ParcelDimension third, int count) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.third = third;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // third goes before time, the order the creator reads.
        out.writeParcelable(this.first, flags);
        out.writeParcelable(this.second, flags);
        out.writeParcelable(this.third, flags);
        out.writeParcelable(this.time, flags);
        // The count goes last as a plain int. Reordering any write here without changing the
        // reader shifts every field that follows it.
        out.writeInt(this.count);
    }

    @Override
    public int describeContents() { return 0; }
}
