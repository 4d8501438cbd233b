/*
 * Immutable parcelable that holds two longs, a flag, four strings and a Bundle, and writes them as
 * a header-framed sequence of numbered fields. writeToParcel opens a header, writes each field
 * under its own id from 1 to 8 in order, and then closes the header with the position that
 * beginHeader returned. CREATOR is a shared ParcelCreator constructed with 14.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaSessionParcel extends ParcelableBase {
   public static final Parcelable.Creator<MediaSessionParcel> CREATOR = new ParcelCreator(14);
   public final long firstLong;
   public final long secondLong;
   public final boolean flag;
   public final String firstString;
   public final String secondString;
   public final String thirdString;
   public final Bundle extras;
   public final String fourthString;

   public MediaSessionParcel(long firstLong, long secondLong, boolean flag, String firstString, String secondString, String thirdString, Bundle extras, String fourthString) {
      this.firstLong = firstLong;
      this.secondLong = secondLong;
      this.flag = flag;
      this.firstString = firstString;
      this.secondString = secondString;
      this.thirdString = thirdString;
      this.extras = extras;
      this.fourthString = fourthString;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      int headerStart = ObjectEquality.beginHeader(parcel, 20293);
      // For the fixed-size fields, the third argument matches the bytes written next: 8 for each
      // writeLong and 4 for the writeInt.
      ObjectEquality.writeFieldHeader(parcel, 1, 8);
      parcel.writeLong(this.firstLong);
      ObjectEquality.writeFieldHeader(parcel, 2, 8);
      parcel.writeLong(this.secondLong);
      ObjectEquality.writeFieldHeader(parcel, 3, 4);
      // The boolean is written as the int 1 for true and 0 for false.
      parcel.writeInt(this.flag ? 1 : 0);
      ObjectEquality.writeString(parcel, 4, this.firstString);
      ObjectEquality.writeString(parcel, 5, this.secondString);
      ObjectEquality.writeString(parcel, 6, this.thirdString);
      ObjectEquality.writeBundle(parcel, 7, this.extras);
      ObjectEquality.writeString(parcel, 8, this.fourthString);
      // Closes the block opened at headerStart, so every field has to be written before this call.
      ObjectEquality.endHeader(parcel, headerStart);
   }
}
