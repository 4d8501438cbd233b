/*
 * Parcelable pair of an optional Intent and a result code, with a ParcelableFactory as CREATOR.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new ParcelableFactory(0);
    public final Intent intent;
    public final int resultCode;

    public IntentResult(Intent intent, int resultCode) {
        this.intent = intent;
        this.resultCode = resultCode;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The result code, then 0 for no intent or 1 and the intent.
        out.writeInt(this.resultCode);
        // The presence flag lets a null intent round-trip; a reader must take the code, then the
        // flag, and then the intent only when the flag is 1.
        out.writeInt(this.intent == null ? 0 : 1);
        if (this.intent != null) {
            this.intent.writeToParcel(out, flags);
        }
    }

    @Override
    public int describeContents() { return 0; }
}
