/*
 * Rebuilds many unrelated value objects from an Android Parcel through one Parcelable.Creator
 * whose integer type code picks what is read and built. createFromParcel and newArray switch on
 * the same code, so for a given code the objects created and the array element type match. Codes 0
 * through 28 each have their own branch, and any other code falls back to ParcelFallback in both
 * methods. Because a Parcel is read strictly in sequence, each branch has to consume fields in
 * exactly the order the matching writer produced them.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.auth0.android.jwt.JWT;

import java.util.ArrayList;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both switches, so a single instance always creates
     * one kind of object and arrays of that same kind.
     */
    public final int type;

    public ParcelableFactory(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Only used by case 0, which needs a nullable Intent before it can build the result.
        Intent intent;
        switch (this.type) {
            case 0:
                // The result code comes before the presence marker, so these two reads cannot be
                // swapped.
                int resultCode = parcel.readInt();
                // A zero marker means no Intent was written, and nothing more is read for it; any
                // nonzero value means an Intent follows and is decoded with the platform Intent
                // creator.
                if (parcel.readInt() == 0) {
                    intent = null;
                } else {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentResult(intent, resultCode);
            case 1:
                return new ParcelRecord(parcel);
            case 2:
                // The constructor consumes its own fields first, and only after that is one
                // trailing byte read, where any nonzero byte means true.
                FlaggedParcel flaggedParcel = new FlaggedParcel(parcel);
                flaggedParcel.flag = parcel.readByte() != 0;
                return flaggedParcel;
            case 3:
                return new NamedCode(parcel.readString(), parcel.readInt());
            case 4:
                return new ParcelItem(parcel);
            case 5:
                return new ParcelEntry(parcel);
            case 6:
                // Beyond what the constructor reads, this case reads two floats, a list read with
                // the Float class loader, a scale float, and finally the first element of a
                // length-prefixed boolean array.
                ParcelMetrics parcelMetrics = new ParcelMetrics(parcel);
                parcelMetrics.start = parcel.readFloat();
                parcelMetrics.end = parcel.readFloat();
                parcelMetrics.values = new ArrayList<>();
                parcel.readList(parcelMetrics.values, Float.class.getClassLoader());
                parcelMetrics.scale = parcel.readFloat();
                parcelMetrics.enabled = parcel.createBooleanArray()[0];
                return parcelMetrics;
            case 7:
                return new ParcelBlob(parcel);
            case 8:
                // The wire order is three dimensions, then a time, then an int. The constructor,
                // however, takes the time before the third dimension, so the reads keep the wire
                // order and the arguments are reordered afterwards.
                ParcelDimension first = (ParcelDimension) parcel.readParcelable(ParcelDimension.class.getClassLoader());
                ParcelDimension second = (ParcelDimension) parcel.readParcelable(ParcelDimension.class.getClassLoader());
                ParcelDimension third = (ParcelDimension) parcel.readParcelable(ParcelDimension.class.getClassLoader());
                ParcelTime time = (ParcelTime) parcel.readParcelable(ParcelTime.class.getClassLoader());
                return new ParcelBundle(first, second, time, third, parcel.readInt());
            case 9:
                return new ParcelNode(parcel);
            case 10:
                return new ParcelPair(parcel);
            case 11:
                return new ParcelGroup(parcel);
            case 12:
                return new ParcelTime(parcel.readLong());
            case 13:
                return new ParcelTag(parcel);
            case 14:
                return new ParcelLabel(parcel);
            case 15:
                return new ParcelOption(parcel);
            case 16:
                ParcelCode parcelCode = new ParcelCode();
                parcelCode.name = parcel.readString();
                parcelCode.value = parcel.readInt();
                return parcelCode;
            case 17:
                // The fields are filled in strict wire order: names, paths, an item array, count,
                // title, tags, entry records, and then codes.
                ParcelCollection parcelCollection = new ParcelCollection();
                parcelCollection.title = null;
                parcelCollection.tags = new ArrayList<>();
                parcelCollection.records = new ArrayList<>();
                parcelCollection.names = parcel.createStringArrayList();
                parcelCollection.paths = parcel.createStringArrayList();
                parcelCollection.entries = parcel.createTypedArray(ParcelItem.CREATOR);
                parcelCollection.count = parcel.readInt();
                parcelCollection.title = parcel.readString();
                parcelCollection.tags = parcel.createStringArrayList();
                parcelCollection.records = parcel.createTypedArrayList(ParcelEntry.CREATOR);
                parcelCollection.codes = parcel.createTypedArrayList(ParcelCode.CREATOR);
                return parcelCollection;
            case 18:
                return new ParcelSet(parcel);
            case 19:
                return new ParcelMap(parcel);
            case 20:
                return new ParcelQueue(parcel);
            case 21:
                // Java evaluates the arguments from left to right, so the IntentSender is read
                // first, then the Intent, then the two ints in the order they are passed.
                return new IntentSenderRequest((IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader()), (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 22:
                // The token is carried as a single string and parsed again by the JWT constructor.
                return new JWT(parcel.readString());
            case 23:
                ParcelFlags parcelFlags = new ParcelFlags();
                parcelFlags.first = parcel.readInt();
                parcelFlags.second = parcel.readInt();
                // Only the exact value 1 gives true here; 0 or any other int gives false.
                parcelFlags.enabled = parcel.readInt() == 1;
                return parcelFlags;
            case 24:
                ParcelSetting parcelSetting = new ParcelSetting(parcel);
                parcelSetting.key = parcel.readString();
                parcelSetting.ratio = parcel.readFloat();
                // As in case 23, the flag counts as set only when the stored int is exactly 1.
                parcelSetting.enabled = parcel.readInt() == 1;
                parcelSetting.label = parcel.readString();
                parcelSetting.width = parcel.readInt();
                parcelSetting.height = parcel.readInt();
                return parcelSetting;
            case 25:
                ParcelValue parcelValue = new ParcelValue(parcel);
                // A generic value is read with this class's loader and then cast, so the stored
                // value has to be an Integer.
                parcelValue.value = (Integer) parcel.readValue(ParcelValue.class.getClassLoader());
                return parcelValue;
            case 26:
                return new ParcelFrame(parcel);
            case 27:
                return new ParcelSpan(parcel);
            case 28:
                // The two ints are read in order and passed as the first and second arguments to
                // the factory method, not to a constructor.
                return ParcelDimension.create(parcel.readInt(), parcel.readInt());
            default:
                // Every code outside 0 to 28 ends up here, which mirrors the default branch in
                // newArray.
                return new ParcelFallback(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new IntentResult[i];
            case 1:
                return new ParcelRecord[i];
            case 2:
                return new FlaggedParcel[i];
            case 3:
                return new NamedCode[i];
            case 4:
                return new ParcelItem[i];
            case 5:
                return new ParcelEntry[i];
            case 6:
                return new ParcelMetrics[i];
            case 7:
                return new ParcelBlob[i];
            case 8:
                return new ParcelBundle[i];
            case 9:
                return new ParcelNode[i];
            case 10:
                return new ParcelPair[i];
            case 11:
                return new ParcelGroup[i];
            case 12:
                return new ParcelTime[i];
            case 13:
                return new ParcelTag[i];
            case 14:
                return new ParcelLabel[i];
            case 15:
                return new ParcelOption[i];
            case 16:
                return new ParcelCode[i];
            case 17:
                return new ParcelCollection[i];
            case 18:
                return new ParcelSet[i];
            case 19:
                return new ParcelMap[i];
            case 20:
                return new ParcelQueue[i];
            case 21:
                return new IntentSenderRequest[i];
            case 22:
                return new JWT[i];
            case 23:
                return new ParcelFlags[i];
            case 24:
                return new ParcelSetting[i];
            case 25:
                return new ParcelValue[i];
            case 26:
                return new ParcelFrame[i];
            case 27:
                return new ParcelSpan[i];
            case 28:
                return new ParcelDimension[i];
            default:
                return new ParcelFallback[i];
        }
    }
}
