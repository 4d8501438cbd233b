/*
 * Immutable parcelable holding a version, width, height and two flags. writeToParcel frames five
 * numbered int fields inside a header, and CREATOR rebuilds instances from a parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SizeInfo extends ParcelableBase {

    public SizeInfo(int version, int width, int height, boolean enabled, boolean checked) {
        this.version = version;
        this.enabled = enabled;
        this.checked = checked;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The returned position must be passed to endHeader once all fields are written so the
        // header can be completed.
        int saved = ObjectEquality.beginHeader(parcel, 20293);
        // Each field is id then size 4 then one int, in the order version, enabled, checked,
        // width, height, which differs from constructor order.
        ObjectEquality.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ObjectEquality.writeFieldHeader(parcel, 2, 4);
        // Booleans travel as 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        ObjectEquality.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.checked ? 1 : 0);
        ObjectEquality.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.width);
        ObjectEquality.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.height);
        ObjectEquality.endHeader(parcel, saved);
    }

    public static final Parcelable.Creator<SizeInfo> CREATOR = new SizeInfoCreator(3);

    public final int height;
    public final int width;
    public final boolean enabled;
    public final int version;
    public final boolean checked;
}
