/*
 * Runs a coroutine body that reads one item's custom icon rows from the launcher database and
 * returns them as a list of IconComponentInfo. invoke makes a fresh copy through create and runs
 * it to completion at once, so every call queries anew. The body binds the item type and id, holds
 * the connection while reading, and then releases the cursor, statement and connection.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the custom icons stored for one item. Only rows whose source matches the launcher, whose
 * flag bit 1 is clear and that have an icon package are read. There is one row per icon package,
 * and the most frequent packages come first.
 */
public final class CustomIconQuery extends SuspendLambda implements Function2 {
    public final IconQueryParams item;
    public final LauncherDatabase database;

    public CustomIconQuery(LauncherDatabase database, IconQueryParams item, Continuation continuation) {
        super(2, continuation);
        this.database = database;
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        DatabaseHandle delegate = this.database.handle;
        int itemType = this.item.itemType;
        // Placeholder 1 takes item_type and placeholder 2 takes item_id. Grouping by package and
        // ordering by count puts a package stored three times ahead of one stored once.
        SqlStatement startStatement = SqlStatement.prepare("\n        SELECT icon_package_name, icon_class_name FROM CustomIcon\n        WHERE item_type = (?)\n            AND item_id = (?)\n            AND source_ippn = launcher_ippn\n            AND flags & 1 == 0\n            AND ICON_PACKAGE_NAME IS NOT NULL\n        GROUP BY icon_package_name\n        ORDER BY COUNT(*) DESC\n        ", 2);
        startStatement.bindInt(1, itemType);
        startStatement.bindInt(2, this.item.itemId);
        delegate.connection.acquire();
        Cursor cursor = delegate.connection.query(startStatement);
        try {
            // The list is sized from the cursor's row count, and an item with no matching rows
            // yields an empty list.
            ArrayList icons = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String iconPackageName = cursor.getString(0);
                // Only the class column can be null here, because the query already drops rows
                // with a null package.
                String iconClassName = cursor.isNull(1) ? null : cursor.getString(1);
                icons.add(new IconComponentInfo(iconPackageName, iconClassName));
            }
            return icons;
        } finally {
            // These run in reverse order of opening, and the connection is released even when
            // reading a row throws.
            cursor.close();
            startStatement.close();
            delegate.connection.release();
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CustomIconQuery) create((Continuation) continuation, coroutineScope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new CustomIconQuery(this.database, this.item, continuation);
    }
}
