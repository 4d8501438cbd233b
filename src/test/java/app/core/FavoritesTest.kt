/*
 * Covers two parts of choosing favorites. One is building SelectFavoritesPage from a SetupHost and
 * AppModel, which ends in Resources.NotFoundException at a string lookup with no resource behind
 * it. The other is CombineItemsContinuation, which merges the selected items and the selected
 * extra items of an ItemProvider. The second is run directly as a suspend lambda with runBlocking.
 */
package app.core

import android.content.res.Resources
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @Test
    fun setupFlowCreatesThePageUntilTheNpfogString() {
        val app = RuntimeEnvironment.getApplication()
        // The first AppList holds one package and the second two, each with a CompletableDeferred
        // that is never completed.
        val model = AppModel(
            AppList(mutableListOf("com.example.a"), CompletableDeferred<Any>()),
            AppList(mutableListOf("com.example.a", "com.example.b"), CompletableDeferred<Any>())
        )
        // The Unconfined scope runs launched work at once on the calling thread, so anything the
        // page starts happens inside its constructor call.
        val host = SetupHost(
            model, ArrayList<FavoritesBinding>(), false, AnalyticsLogger(),
            app.getSharedPreferences("j2", 0), CoroutineScope(Dispatchers.Unconfined)
        )
        // context.getString(NPFog.d(2095105717)) has no string behind it.
        val e = assertThrows(Resources.NotFoundException::class.java) {
            SelectFavoritesPage(host, PageArgs(app, model), PageScope(), PageOptions(true))
        }
        // The message carries the missing id in hex, which ties the failure to that one lookup
        // rather than to any other missing resource.
        assertTrue(e.message!!.contains(Integer.toHexString(2095105717)))
    }

    /**
     * One class serves as both Item and ExtraItem so a single fake fills both lists; its selection
     * is fixed when it is built.
     */
    private class Entry(private val selected: Boolean) : Item, ExtraItem {
        override fun isSelected() = selected
    }

    @Test
    fun combineGathersSelectedItemsThenSelectedExtrasInOrder() {
        val items = listOf(Entry(true), Entry(false), Entry(true))
        val extras = listOf(Entry(false), Entry(true))
        val provider = object : ItemProvider {
            override fun getItems() = items
            override fun getExtraItems() = extras
        }
        @Suppress("UNCHECKED_CAST")
        val combine = CombineItemsContinuation(ItemSource(provider), null) as suspend CoroutineScope.() -> List<Any>
        // Selected items come first in list order (items 0 and 2), then the selected extras (extra
        // 1); unselected entries are left out.
        assertEquals(listOf(items[0], items[2], extras[1]), runBlocking(block = combine))
    }
}
