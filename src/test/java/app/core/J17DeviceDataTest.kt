package app.core

import kotlinx.coroutines.runBlocking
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
class J17DeviceDataTest {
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
        assertEquals(expected, Stamp(day).apply { runBlocking { formatTimestamp() } }.formatted)
        assertEquals(expected, Stamp(Date(day)).apply { runBlocking { formatTimestamp() } }.formatted)
        assertEquals("before", Stamp(null).apply { runBlocking { formatTimestamp() } }.formatted)
        val text = Stamp("today").apply { runBlocking { formatTimestamp() } }
        assertNull(text.formatted)
        assertEquals(listOf("Cannot format today"), text.errors)
    }

    @Test
    fun listBatchHandsOverTheCallersOwnList() {
        val items = arrayListOf<Any?>("a")
        val seen = ArrayList<List<Any?>>()
        val batch = ListBatchContinuation({ seen.add(it) }, items)
        items.add("b")
        runBlocking { batch() }
        assertSame(items, seen.single())
        assertEquals(listOf("a", "b"), seen.single())
    }

    @Test
    fun robolectricIsNotADevice() {
        assertTrue(RuntimeDetector.isRobolectric)
        assertFalse(RuntimeDetector.isAndroidDevice())
    }
}
