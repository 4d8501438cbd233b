/*
 * Carries styled text. TextUtils writes the CharSequence together with the spans it knows how to
 * parcel, and CHAR_SEQUENCE_CREATOR rebuilds it, so that formatting survives the trip and not just
 * the plain characters.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ParcelLabel implements Parcelable {
    public static final Parcelable.Creator<ParcelLabel> CREATOR = new ParcelableFactory(14);
    public final CharSequence text;

    public ParcelLabel(Parcel parcel) {
        this.text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        TextUtils.writeToParcel(this.text, out, flags);
    }

    @Override
    public int describeContents() { return 0; }
}
