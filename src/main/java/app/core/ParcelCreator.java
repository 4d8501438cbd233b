/*
 * Rebuilds a MediaSessionParcel from the tagged form that ObjectEquality reads. readHeader returns
 * the position where the value ends. The loop then reads one field header at a time and dispatches
 * on its id, and finally the parser jumps to that end. Fields that never appear keep the defaults
 * set before the loop: zero longs, a false flag and null strings and extras.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for the safe-parcel values chosen by type; type 14 is MediaSessionParcel. Fields are
 * read by id, in any order; an absent string or bundle stays null and unknown ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects which parcelable this creator builds; only 14 is handled, and every other type
     * throws.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 14:
                int end = ObjectEquality.readHeader(parcel);
                long firstLong = 0;
                long secondLong = 0;
                boolean flag = false;
                // Slots 0 to 2 receive ids 4 to 6 in order, and slot 3 receives id 8, matching the
                // order of the constructor's string arguments.
                String[] strings = new String[4];
                Bundle extras = null;
                // A repeated id overwrites the earlier value, so the last one read wins.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits name the field, while the full header still goes to the
                    // read helpers. For example, a header whose low half is 5 stores its string in
                    // strings[1].
                    int id = header & 0xFFFF;
                    switch (id) {
                        case 1:
                            firstLong = ObjectEquality.readLong(parcel, header);
                            break;
                        case 2:
                            secondLong = ObjectEquality.readLong(parcel, header);
                            break;
                        case 3:
                            // Any non-zero int counts as true.
                            flag = ObjectEquality.readInt(parcel, header) != 0;
                            break;
                        case 4:
                        case 5:
                        case 6:
                            strings[id - 4] = ObjectEquality.readString(parcel, header);
                            break;
                        case 7:
                            extras = ObjectEquality.readBundle(parcel, header);
                            break;
                        case 8:
                            strings[3] = ObjectEquality.readString(parcel, header);
                            break;
                        default:
                            // skipField moves past the unread field, so the next readInt lands on
                            // the following header.
                            ObjectEquality.skipField(parcel, header);
                            break;
                    }
                }
                // Leaves the parcel exactly at the value's end, whatever the fields consumed, so
                // anything written after this value is read from the right position.
                parcel.setDataPosition(end);
                return new MediaSessionParcel(firstLong, secondLong, flag, strings[0], strings[1], strings[2], extras, strings[3]);
            default:
                throw new IllegalArgumentException("No creator for type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 14:
                // Arrays are made only for type 14; any other type throws, as it does in
                // createFromParcel.
                return new MediaSessionParcel[size];
            default:
                throw new IllegalArgumentException("No creator for type " + this.type);
        }
    }
}
