package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The launcher's own SQLite database. CustomIcon keeps, per launcher item, the icons picked for it
 * and the icon pack (ippn) each came from.
 */
public final class LauncherDatabase extends SQLiteOpenHelper {
    public final DatabaseHandle handle;

    public LauncherDatabase(Context context, String name) {
        super(context, name, null, 1);
        this.handle = new DatabaseHandle(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE CustomIcon (item_type INTEGER NOT NULL, item_id INTEGER NOT NULL,"
                + " source_ippn TEXT, launcher_ippn TEXT, flags INTEGER NOT NULL DEFAULT 0,"
                + " icon_package_name TEXT, icon_class_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Opens the connection, if it is not open yet, before a query runs on it.
    public void acquire() {
        getReadableDatabase();
    }

    public Cursor query(SqlStatement statement) {
        return getReadableDatabase().rawQuery(statement.sql, statement.args);
    }
}
