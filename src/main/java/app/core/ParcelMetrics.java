/*
 * Saved view state for a range. The superclass state is written first, then start, end, the list
 * of values, scale and the enabled flag. The flag goes as a one-element boolean array, so a reader
 * must use the array form to stay aligned.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import java.util.ArrayList;

/**
 * A range's saved state; the creator reads these fields after the super state.
 */
public final class ParcelMetrics extends AbsSavedState {
    public static final Parcelable.Creator<ParcelMetrics> CREATOR = new ParcelableFactory(6);
    public float start;
    public float end;
    public ArrayList<Float> values;
    public float scale;
    public boolean enabled;

    public ParcelMetrics(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(this.start);
        out.writeFloat(this.end);
        // writeList writes a type tag before each element, so the Float values come back as Float
        // objects.
        out.writeList(this.values);
        out.writeFloat(this.scale);
        out.writeBooleanArray(new boolean[]{this.enabled});
    }
}
