/*
 * Exercises device-level data sources under Robolectric: custom icons read from the CustomIcon
 * table, the sources gathered for several items, the device id, removable storage, timestamp
 * formatting, list hand-off and runtime detection. Most objects under test are suspend lambdas or
 * continuation objects rather than plain functions. They are either run through the run helper on
 * Dispatchers.IO or given a continuation through suspendCoroutineUninterceptedOrReturn, which
 * handles both a direct return and a later resume. Each test builds its own fixture, so no rows or
 * preferences carry over from test to test within one instance.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DeviceDataTest {
    /**
     * Robolectric's application context, used for the database, SharedPreferences, Settings.Secure
     * and external file dirs alike.
     */
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * run takes Any because the objects under test are only known to be suspend lambdas with a
     * CoroutineScope receiver at runtime. The unchecked cast fails only when the lambda is
     * invoked. runBlocking waits for the IO work so the result comes back synchronously.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> run(body: Any): T = runBlocking { withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> T) }

    /**
     * Builds a fresh LauncherDatabase and fills it with ten rows, all of item type 1 and
     * launcher_ippn "lp". Item 7's rows cover each filter the icon query applies: a nonzero flag,
     * a different source_ippn, a null package and repeated packages for frequency ordering.
     */
    private fun database() = LauncherDatabase(app, null).apply {
        // Declared inside apply so each insert goes through this helper's writableDatabase;
        // nullable pack and cls let a row store SQL NULL.
        fun icon(item: Int, source: String, flags: Int, pack: String?, cls: String?) = writableDatabase.insert("CustomIcon", null,
            ContentValues().apply {
                put("item_type", 1); put("item_id", item); put("source_ippn", source); put("launcher_ippn", "lp")
                put("flags", flags); put("icon_package_name", pack); put("icon_class_name", cls)
            })
        icon(7, "lp", 0, "pack.a", "A1")
        icon(7, "lp", 0, "pack.b", null)
        // The flags-2 row still counts for pack.b, giving it two rows against pack.a's one, which
        // is why pack.b comes first in the query result; only rows with the value-1 bit are
        // dropped.
        icon(7, "lp", 2, "pack.b", null)
        icon(7, "lp", 1, "pack.c", "C")
        icon(7, "lp", 1, "pack.c", "C")
        icon(7, "lp", 1, "pack.c", "C")
        icon(7, "other", 0, "pack.d", "D")
        icon(7, "lp", 0, null, "E")
        // Item 8 has one plain "lp" row and one flag-1 row from source "pack.x", used by the
        // iterateSources test.
        icon(8, "lp", 0, "pack.e", "E")
        icon(8, "pack.x", 1, "pack.e", "E")
    }

    @Test
    fun customIconsComeFromTheTableMostFrequentFirst() {
        val database = database()
        val connection = database.readableDatabase
        // IconQueryParams(1, 7) matches the item_type 1 and item_id 7 rows, so item 8's pack.e
        // never shows up here.
        val icons = run<List<IconComponentInfo>>(CustomIconQuery(database, IconQueryParams(1, 7), null))
        // pack.c is the most frequent but flagged; pack.d came from another source; a null package is dropped.
        assertEquals(listOf("pack.b" to null, "pack.a" to "A1"), icons.map { it.packageName to it.className })
        // The query let go of its connection, so closing the database closes it.
        database.close()
        assertFalse(connection.isOpen)
    }

    @Test
    fun iconPacksOfItemsAreGatheredThroughTheirFrames() {
        val db = database()
        // Each collect suspends on its read and resumes through its frame, and then iterateSources through its own.
        val items = linkedSetOf(IconQueryParams(1, 8), IconQueryParams(1, 7))
        // Item 8 is iterated first and gives only "lp" because its pack.x row is flagged; item 7
        // then adds "lp" again and "other", and the set keeps the first-seen order: lp, other.
        val packs = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { LauncherDatabase.iterateSources(db, items, null, it) } }
        // Item 8's pack.x row has flag bit 1 and does not count.
        assertEquals(listOf("lp", "other"), (packs as Set<*>).toList())
    }

    @Test
    fun deviceIdIsMadeOnceAndKept() {
        // android_id is fixed so the suffix of the device id is known.
        Settings.Secure.putString(app.contentResolver, "android_id", "a1d")
        val host = DeviceHost(app, app.getSharedPreferences("device", Context.MODE_PRIVATE))
        val first = run<String>(DeviceIdFetcher(host, null))
        // A second fetch on the same host returns the same id, so the stored part is created once
        // and read back from preferences afterwards.
        assertEquals(first, run<String>(DeviceIdFetcher(host, null)))
        assertEquals(host.preferences.getString("dralalio.launcher.key.srk3hJ8LmM", null) + "a1d", first)
        // The stored part is 36 characters, and the three-character android id "a1d" brings the
        // total to 39.
        assertEquals(36 + 3, first.length)
    }

    @Test
    fun removableStorageIsFoundWhenMounted() {
        val dir = app.getExternalFilesDirs(null).first()
        // Before any shadow state is set, the first external files dir is not reported as
        // removable and mounted, so the check is false.
        assertFalse(run<Boolean>(ExternalStorageCheck(app, null)))
        ShadowEnvironment.setExternalStorageRemovable(dir, true)
        ShadowEnvironment.setExternalStorageState(dir, Environment.MEDIA_MOUNTED)
        assertTrue(run<Boolean>(ExternalStorageCheck(app, null)))
        // The dir stays marked removable, but once its state is MEDIA_REMOVED the check is false
        // again, so both conditions are needed.
        ShadowEnvironment.setExternalStorageState(dir, Environment.MEDIA_REMOVED)
        assertFalse(run<Boolean>(ExternalStorageCheck(app, null)))
    }
    /**
     * Fake TimestampSource whose readTimestamp returns the given value. formatted starts as
     * "before" so a test can tell whether formatTimestamp wrote to it, and logError keeps only the
     * messages.
     */
    private class Stamp(val value: Any?) : TimestampSource {
        override var formatted: String? = "before"
        val errors = ArrayList<String>()
        override suspend fun readTimestamp() = value
        override fun logError(e: Throwable, message: String) {
            errors.add(message)
        }
    }

    @Test
    fun timestampsFormatAsDatesAndOthersAreLogged() {
        val day = 1_700_000_000_000L
        val expected = DateFormat.getDateInstance().format(Date(day))
        // A Long is formatted as a date with the default DateFormat date instance, the same
        // formatter the expected text is made with.
        assertEquals(expected, Stamp(day).apply { runBlocking { formatTimestamp() } }.formatted)
        // A null timestamp leaves formatted untouched.
        assertEquals("before", Stamp(null).apply { runBlocking { formatTimestamp() } }.formatted)
        // A value that is neither null nor a Long sets formatted to null and logs "Cannot format "
        // followed by the value.
        val text = Stamp("today").apply { runBlocking { formatTimestamp() } }
        assertNull(text.formatted)
        assertEquals(listOf("Cannot format today"), text.errors)
    }

    @Test
    fun listBatchHandsOverTheCallersOwnList() {
        val items = arrayListOf<Any?>("a")
        val seen = ArrayList<List<Any?>>()
        val batch = ListBatchContinuation({ seen.add(it) }, items)
        // Added after the batch was built, yet it still reaches the callback, since the batch
        // holds the caller's list and not a copy.
        items.add("b")
        runBlocking { batch() }
        assertSame(items, seen.single())
        assertEquals(listOf("a", "b"), seen.single())
    }

    @Test
    fun robolectricIsNotADevice() {
        // Under this runner RuntimeDetector reports Robolectric and denies being on an Android
        // device.
        assertTrue(RuntimeDetector.isRobolectric)
        assertFalse(RuntimeDetector.isAndroidDevice())
    }
}
