/*
 * Round-trips parcelable types through a Parcel and checks each field read back, and tests a
 * binder proxy that sends a parcel and returns the reply. roundTrip writes a value, rewinds, reads
 * it with the type's creator and requires the read to stop exactly where the write ended. A
 * creator that skips or drops trailing fields therefore fails even when the checked fields match.
 * The binder test uses a local Binder whose onTransact doubles an int or, for code 2, writes an
 * exception.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is set back to 0 before reading.
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        // A creator that stops early leaves the position short of the data size and fails here.
        assertEquals("all read", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    @Test
    public void creatorsReadBackWhatTheirTypesWrite() {
        Intent intent = new Intent("act").putExtra("k", 3);
        // A null intent sender reads back as null, and the intent keeps its extra.
        IntentSenderRequest request = roundTrip(new IntentSenderRequest(null, intent, 5, 7), IntentSenderRequest.CREATOR);
        assertNull(request.intentSender);
        assertEquals(3, request.intent.getIntExtra("k", 0));
        assertEquals(5, request.flagValues);
        assertEquals(7, request.flagMask);

        ParcelBundle bundle = roundTrip(new ParcelBundle(ParcelDimension.create(1, 2), ParcelDimension.create(3, 4),
                new ParcelTime(9L), ParcelDimension.create(5, 6), 8), ParcelBundle.CREATOR);
        // create takes width then height: create(1, 2) has height 2 and create(3, 4) has width 3.
        assertEquals(2, bundle.first.height);
        assertEquals(3, bundle.second.width);
        assertEquals(5, bundle.third.width);
        assertEquals(9L, bundle.time.time);
        assertEquals(8, bundle.count);

        // Built over an empty parcel, then filled field by field before the round trip.
        ParcelMetrics metrics = new ParcelMetrics(Parcel.obtain());
        metrics.start = 1f;
        metrics.end = 2f;
        metrics.values = new ArrayList<>(Arrays.asList(1.5f, 1.75f));
        metrics.scale = .25f;
        metrics.enabled = true;
        ParcelMetrics metricsBack = roundTrip(metrics, ParcelMetrics.CREATOR);
        assertEquals(Arrays.asList(1.5f, 1.75f), metricsBack.values);
        assertEquals(.25f, metricsBack.scale, 0f);
        assertTrue(metricsBack.enabled);

        // A null intent with result code -1 reads back unchanged.
        IntentResult noIntent = roundTrip(new IntentResult(null, -1), IntentResult.CREATOR);
        assertNull(noIntent.intent);
        assertEquals(-1, noIntent.resultCode);
    }

    @Test
    public void collectionKeepsItsTypedListsInOrder() {
        // The item's parcel holds an id and then a title and is rewound, so ParcelItem's
        // constructor reads both; the title must survive the collection's round trip.
        Parcel item = Parcel.obtain();
        item.writeString("id");
        item.writeString("title");
        item.setDataPosition(0);
        ParcelCode code = new ParcelCode();
        code.name = "c";
        code.value = 2;
        ParcelCollection collection = new ParcelCollection();
        collection.names = new ArrayList<>(Arrays.asList("n"));
        collection.paths = new ArrayList<>(Arrays.asList("p1", "p2"));
        collection.entries = new ParcelItem[]{new ParcelItem(item)};
        collection.count = 4;
        collection.title = "t";
        // Tags and records are set to empty lists rather than left unset.
        collection.tags = new ArrayList<>();
        collection.records = new ArrayList<>();
        collection.codes = Arrays.asList(code);
        ParcelCollection back = roundTrip(collection, ParcelCollection.CREATOR);
        assertEquals(Arrays.asList("p1", "p2"), back.paths);
        assertEquals("title", back.entries[0].title);
        assertEquals(4, back.count);
        assertEquals("t", back.title);
        assertEquals("c", back.codes.get(0).name);
        assertEquals(2, back.codes.get(0).value);
    }

    @Test
    public void safeParcelValuesReadBackByFieldId() {
        // Each argument must come back in its own field: version 2, width 30, height 40, enabled
        // true, checked false.
        SizeInfo size = roundTrip(new SizeInfo(2, 30, 40, true, false), SizeInfo.CREATOR);
        assertEquals(2, size.version);
        assertEquals(30, size.width);
        assertEquals(40, size.height);
        assertTrue(size.enabled);
        assertFalse(size.checked);

        Bundle extras = new Bundle();
        extras.putString("x", "y");
        // A null string writes no field and reads back as null.
        MediaSessionParcel media = roundTrip(new MediaSessionParcel(1L, 1L << 40, true, "a", null, "c", extras, "d"), MediaSessionParcel.CREATOR);
        assertEquals(1L << 40, media.secondLong);
        assertTrue(media.flag);
        assertEquals("a", media.firstString);
        assertNull(media.secondString);
        assertEquals("c", media.thirdString);
        assertEquals("y", media.extras.getString("x"));
        assertEquals("d", media.fourthString);
    }

    @Test
    public void proxyTransactsThroughTheBinder() throws Exception {
        List<Integer> codes = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Records every code that reaches the binder, so the order of calls can be
                // checked.
                codes.add(code);
                if (code == 2) {
                    // For code 2 the reply carries an exception, which transact must rethrow.
                    reply.writeException(new IllegalStateException("refused"));
                    return true;
                }
                reply.writeNoException();
                reply.writeInt(data.readInt() * 2);
                return true;
            }
        };
        RemoteServiceProxy proxy = new RemoteServiceProxy(service);
        Parcel data = Parcel.obtain();
        data.writeInt(21);
        // The reply is read straight away, so transact hands it back positioned past the
        // no-exception header.
        Parcel reply = proxy.transact(data, 1);
        assertEquals(42, reply.readInt());
        reply.recycle();
        Parcel refused = Parcel.obtain();
        assertThrows(IllegalStateException.class, () -> proxy.transact(refused, 2));
        // Both calls reached the binder, in order.
        assertEquals(Arrays.asList(1, 2), codes);
    }
}
