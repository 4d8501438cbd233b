/*
 * Rebuilds parcelled values, choosing the value type by the type given at construction; only 3 is
 * handled, and any other type makes both methods throw IllegalArgumentException.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for the safe-parcel values chosen by type; type 3 is SizeInfo. Fields are read by id,
 * in any order, and ids it does not know are skipped.
 */
public final class SizeInfoCreator implements Parcelable.Creator {
    public final int type;

    public SizeInfoCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 3:
                // end marks where this value's bytes stop; fields are read until the position
                // reaches it.
                int end = ObjectEquality.readHeader(parcel);
                int version = 0;
                int width = 0;
                int height = 0;
                boolean enabled = false;
                boolean checked = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of each field header are the field id; fields that never
                    // appear keep their zero or false starting value.
                    switch (header & 0xFFFF) {
                        case 1:
                            version = ObjectEquality.readInt(parcel, header);
                            break;
                        case 2:
                            // Booleans arrive as ints, and any non-zero value counts as true.
                            enabled = ObjectEquality.readInt(parcel, header) != 0;
                            break;
                        case 3:
                            checked = ObjectEquality.readInt(parcel, header) != 0;
                            break;
                        case 4:
                            width = ObjectEquality.readInt(parcel, header);
                            break;
                        case 5:
                            height = ObjectEquality.readInt(parcel, header);
                            break;
                        default:
                            ObjectEquality.skipField(parcel, header);
                            break;
                    }
                }
                // Moving to end leaves the parcel at the first byte after this value, ready for
                // whatever is read next.
                parcel.setDataPosition(end);
                // Field ids map to arguments out of order: 1 version, 4 width, 5 height, 2
                // enabled, 3 checked. For example, fields 4=10 and 5=20 alone give SizeInfo(0, 10,
                // 20, false, false).
                return new SizeInfo(version, width, height, enabled, checked);
            default:
                throw new IllegalArgumentException("No creator for type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 3:
                return new SizeInfo[size];
            default:
                throw new IllegalArgumentException("No creator for type " + this.type);
        }
    }
}
