/*
 * Saved state of a setting view. After the superclass state come the key, the ratio, the enabled
 * flag as 1 or 0, the label, the width and the height. The creator must read them in this same
 * order and with these types; changing one side alone misreads every field after the change.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * A setting view's saved state; the creator reads these fields after the super state.
 */
public final class ParcelSetting extends AbsSavedState {
    public static final Parcelable.Creator<ParcelSetting> CREATOR = new ParcelableFactory(24);
    public String key;
    public float ratio;
    public boolean enabled;
    public String label;
    public int width;
    public int height;

    public ParcelSetting(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.key);
        out.writeFloat(this.ratio);
        out.writeInt(this.enabled ? 1 : 0);
        out.writeString(this.label);
        out.writeInt(this.width);
        out.writeInt(this.height);
    }
}
