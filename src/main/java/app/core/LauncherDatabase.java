/*
 * SQLiteOpenHelper for a version 1 database with one CustomIcon table, plus suspend readers of the
 * icon packs that items' custom icons came from. collect queries one item's rows on Dispatchers.IO
 * and merges their source_ippn values into a LinkedHashSet. iterateSources runs collect for each
 * item in turn and threads one shared set through, so the result keeps first-seen order across
 * items. Both are hand-written state machines that reuse the caller's frame only when it is their
 * own frame type with the Integer.MIN_VALUE resume bit set.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The launcher's own SQLite database. CustomIcon keeps, per launcher item, the icons picked for it
 * and the icon pack (ippn) each came from.
 */
public final class LauncherDatabase extends SQLiteOpenHelper {
    public final DatabaseHandle handle;

    public LauncherDatabase(Context context, String name) {
        // No cursor factory is given. The version is 1 and onUpgrade is empty, so a version bump
        // would leave the existing table as it is.
        super(context, name, null, 1);
        this.handle = new DatabaseHandle(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; the table has no primary key, so one
        // item may have many rows, which collect orders by rowid.
        db.execSQL("CREATE TABLE CustomIcon (item_type INTEGER NOT NULL, item_id INTEGER NOT NULL,"
                + " source_ippn TEXT, launcher_ippn TEXT, flags INTEGER NOT NULL DEFAULT 0,"
                + " icon_package_name TEXT, icon_class_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Opens the connection, if it is not open yet, and holds it open while a query runs on it.
    public void acquire() {
        // Each acquire needs exactly one release afterwards to keep the reference count balanced.
        getReadableDatabase().acquireReference();
    }

    // Lets go of the hold that acquire took.
    public void release() {
        getReadableDatabase().releaseReference();
    }

    public Cursor query(SqlStatement statement) {
        // args fill the ? placeholders in order; the caller must close the returned cursor, as
        // collect does with try-with-resources.
        return getReadableDatabase().rawQuery(statement.sql, statement.args);
    }

    /**
     * Adds to seen (a new set when it is null) the icon packs (source_ippn) that the item's custom
     * icons came from, in the order the rows were written, and returns it. Rows with flag bit 1 do
     * not count; every caller passes false for the boolean. The rows are read off the calling
     * thread.
     */
    public final Object collect(IconQueryParams item, Set seen, boolean unused, Continuation completion) {
        FlowContinuation2 frame;
        // Reuses the frame only when it is this method's frame type with the resume bit set, then
        // clears the bit so label reads 0 or 1.
        if (completion instanceof FlowContinuation2 && (((FlowContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FlowContinuation2) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // On a first call, or when the caller passes a frame of another type such as
            // SetIterationFrame, a new frame wraps that continuation.
            frame = new FlowContinuation2(this, completion);
        }
        // On resume this holds the result of withContext: the row list or a failure.
        Object rows = frame.input;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(rows);
                // SQLite binds & tighter than ==, so only rows with bit 1 clear are kept: flags 2
                // passes, flags 3 does not.
                String sql = "SELECT source_ippn FROM CustomIcon WHERE item_type = ? AND item_id = ?"
                        + " AND flags & 1 == 0 ORDER BY rowid";
                // The ids are bound as text; SQLite applies the columns' INTEGER affinity, so "7"
                // matches 7.
                String[] args = {String.valueOf(item.itemType), String.valueOf(item.itemId)};
                frame.owner = this;
                // A LinkedHashSet keeps insertion order and drops repeats; it is stored in the
                // frame so it outlives the suspension.
                frame.seen = seen != null ? seen : new LinkedHashSet();
                // Set before the call so a resume re-enters through case 1.
                frame.label = 1;
                // The lambda queries and reads on the IO dispatcher; a NULL source_ippn is added
                // as null.
                rows = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> {
                    ArrayList packs = new ArrayList();
                    // try-with-resources closes the cursor even when reading throws.
                    try (Cursor cursor = query(new SqlStatement(sql, args))) {
                        while (cursor.moveToNext()) {
                            packs.add(cursor.getString(0));
                        }
                    }
                    return packs;
                }, frame);
                if (rows == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return rows;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(rows);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Set packs = frame.seen;
        // With seen {a} and rows [b, a, c] the result is {a, b, c}: repeats are dropped and new
        // packs are appended in row order.
        packs.addAll((List) rows);
        // This is the same object as a non-null seen, so the caller's set is changed too.
        return packs;
    }

    /**
     * The icon packs of all the items' custom icons (flag bit 1 clear), each once, gathered item by
     * item into `into` (a new set when it is null).
     */
    public static Object iterateSources(LauncherDatabase db, Set items, Set into, Continuation completion) {
        SetIterationFrame frame;
        // Same reuse check as collect, with the resume bit kept in index.
        if (completion instanceof SetIterationFrame && (((SetIterationFrame) completion).index & Integer.MIN_VALUE) != 0) {
            frame = (SetIterationFrame) completion;
            frame.index -= Integer.MIN_VALUE;
        } else {
            frame = new SetIterationFrame(db, completion);
        }
        switch (frame.index) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.currentSource = db;
                // A null into starts a LinkedHashSet; the frame keeps it and the iterator so the
                // loop survives a suspension.
                frame.elements = into != null ? into : new LinkedHashSet();
                frame.iterator = items.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (frame.iterator.hasNext()) {
            // Set before each call so a suspended collect resumes at case 1 and the loop moves on
            // to the next item.
            frame.index = 1;
            // Passing elements as seen makes collect add to the shared set, and the return value
            // is that same set, so it is dropped. Every element of items must be an
            // IconQueryParams. Items A with [p, q] and B with [q, r] give {p, q, r}.
            Object packs = frame.currentSource.collect((IconQueryParams) frame.iterator.next(), frame.elements, false, frame);
            if (packs == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return packs;
            }
        }
        // When items is empty, the starting set comes back unchanged.
        return frame.elements;
    }
}
