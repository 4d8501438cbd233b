/*
 * Writes and reads the safe-parcel format, merges coroutine contexts, and offers a null-safe
 * equality check. Writers pair beginHeader with endHeader: the first writes a long-form header and
 * leaves a placeholder, and the second fills that placeholder with the byte count once the content
 * is written. Readers take a header int and pass it to readSize or to a typed reader, and each
 * reader leaves the position just after its own field.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Holds the class it was made for; areEqual is the null-safe equality its callers share.
 */
public abstract class ObjectEquality {
    /**
     * The class that the subclass was constructed with.
     */
    public final Class type;

    public ObjectEquality(Class type) {
        this.type = type;
    }

    /**
     * Null-safe equals: two nulls are equal, a null and a non-null are not.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // Safe-parcel form: each field is an int header, field id in the low 16 bits and size in the
    // high 16; a size of 0xFFFF means the size follows in its own int. An object is a field with
    // id 20293 around all its fields.

    public static int beginHeader(Parcel parcel, int id) {
        // Sets all sixteen high bits, so the size always goes in the next int, which starts out as
        // the placeholder 0.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // Returns the position just after the placeholder, where the field's content starts.
        return parcel.dataPosition();
    }

    // Writes the size that beginHeader left open, now that the field's end is known.
    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Goes back four bytes to the placeholder; for example, with start 8 and end 28 it writes
        // 20 at position 4, then returns to 28.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        // Sizes from 0xFFFF upward cannot share an int with the id; for example, id 2 with size 8
        // packs as 0x00080002.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    // A null value writes no field at all.
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeString(value);
            endHeader(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeBundle(value);
            endHeader(parcel, start);
        }
    }

    // Reads an object's header and answers the position where its fields end.
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id check, so the returned end counts from the position after
        // the size.
        int size = readSize(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header, got field " + (header & 0xFFFF));
        }
        return parcel.dataPosition() + size;
    }

    public static int readSize(Parcel parcel, int header) {
        // The unsigned shift keeps a short size from being read as negative.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is read and discarded, which assumes the field holds exactly one int.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        // Likewise, the field is assumed to hold one long and nothing else.
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        String value = parcel.readString();
        // Jumps to start plus size, so any padding left after the string cannot shift the next
        // field.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Bundle contents are resolved with this class's loader.
        Bundle value = parcel.readBundle(ObjectEquality.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * Kotlin's CoroutineContext.plus: each element of other goes in after the elements of context
     * with other keys.
     */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        // Adding an empty context leaves context unchanged and skips the fold.
        if (other == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        // Folds with context as the seed; each element of other first removes its own key, then is
        // appended, so other wins on shared keys. For example, context A+B plus B' gives A+B'.
        return other.fold(context, (sum, element) -> {
            CoroutineContext rest = sum.minusKey(element.getKey());
            // When nothing remains after removing the key, the element alone is the result.
            return rest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(rest, element);
        });
    }
}
