/*
 * Carries an IntentSender, an Intent and two int flag fields through a Parcel. writeToParcel
 * writes them in exactly that order, so the CREATOR, built by ParcelableFactory, must read them
 * back in the same order. describeContents returns 0, meaning the contents hold no file
 * descriptors.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public final IntentSender intentSender;
    public final Intent intent;
    public final int flagValues;
    public final int flagMask;

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR =
            new ParcelableFactory(21);

    public IntentSenderRequest(
            IntentSender intentSender,
            Intent intent,
            int flagValues,
            int flagMask) {
        this.intentSender = intentSender;
        this.intent = intent;
        this.flagValues = flagValues;
        this.flagMask = flagMask;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(intentSender, flags);
        out.writeParcelable(intent, flags);
        out.writeInt(flagValues);
        out.writeInt(flagMask);
    }

    @Override
    public final int describeContents() { return 0; }
}
