/*
 * Java-callable forms of Kotlin calls that take a mask of defaults. launch forwards to kotlinx's
 * launch. The sheet helpers append to sheet.items in call order: a content pair as given, an icon
 * as a drawable loaded from the sheet's context, and a button as a text and action pair.
 */
package app.core;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launches jobs, and adds a sheet's parts below its title; the last argument says which of the
 * others were left at their defaults.
 */
public final class EstimatesRunner {
    /**
     * kotlinx's launch with Kotlin's mask of defaults: bit 1 leaves out context, bit 2 the start,
     * so with 3 the job starts at once in the scope's own context.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // The start is always CoroutineStart.DEFAULT whatever the mask. With bit 1 clear, the
        // given context is used.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static void addContent(Sheet sheet, Pair content, int defaults) {
        sheet.items.add(content);
    }

    public static void addIcon(Sheet sheet, int drawableRes, int defaults) {
        // The drawable resolves against the sheet's context, so it follows that context's theme
        // and configuration.
        sheet.items.add(sheet.context.getDrawable(drawableRes));
    }

    public static void addButton(Sheet sheet, CharSequence text, Object icon, boolean highlighted, boolean dismisses,
            SheetAction action, int defaults) {
        // Only the text and the action are kept, as a Pair. The icon, highlighted and dismisses
        // arguments and the mask are not read.
        sheet.items.add(new Pair(text, action));
    }

    public static void addPrimaryButton(Sheet sheet, CharSequence text, SheetAction action, int defaults) {
        sheet.items.add(new Pair(text, action));
    }
}
