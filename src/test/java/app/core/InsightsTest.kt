/*
 * Covers the usage insights screen. EstimatesCardProvider and UnwantedAppSurveyFactory are run up
 * to their missing string resource, UsageSurvey.query is checked for the sessions it keeps, and
 * DetailsClickHandler for what it tracks and dispatches. The rest checks how HostedItem and
 * IndexedBindings attach, sync state with the controller, allow transitions and judge visibility.
 * Every item is built through cardHost(), which shares one SuspendCall screen, ScopeController,
 * ScopeRegistry, Tracker and inline Dispatcher, so a test reads an item's effects from these
 * fields. screen.topItem decides which item counts as on top.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.view.View
import dralalio.launcher.usage.survey.UsageSurvey
import core.QueryState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InsightsTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Shared by every card; its topItem is set by the tests to choose the item on top.
     */
    private val screen = SuspendCall()
    /**
     * The state starts as "shown"; "root" is the value a root item writes when it syncs.
     */
    private val controller = ScopeController(ObservableValue("shown"), "root")
    private val registry = ScopeRegistry()
    private val tracker = Tracker()
    /**
     * Runs each runnable at once on the calling thread and records its listeners.
     */
    private val dispatcher = Dispatcher { it.run() }
    /**
     * Parent job of every card scope, so an item's own cancel can be checked against it.
     */
    private val screenJob = Job()

    /**
     * Each call makes a new host, but all hosts share the collaborators above, so items from
     * different hosts see one screen and one controller.
     */
    private fun cardHost() = CardHost(LazyValue { screen }, LazyValue { controller }, app, null,
        dispatcher, registry, DefaultOwner(tracker), null, null, CoroutineScope(screenJob))

    @Test
    fun estimatesCardStopsAtItsNpfogTitle() {
        val subscription = object : EstimatesSubscription {
            override suspend fun queryStates(start: Long, end: Long) = listOf("open $start", "closed $end")
            override fun summary(range: TimeRange) = "${range.end - range.start} ms"
        }
        val repository = object : EstimatesRepository {
            // The estimate is the range's length in ms divided by 1000.
            override suspend fun load(range: TimeRange) = Estimate((range.end - range.start) / 1000)
        }
        val card = EstimatesCardProvider(cardHost(), { subscription }, repository)
        card.onInit()

        // The yearly row's title is reached only through NPFog: with no resource there, the card
        // stops at that row.
        assertThrows(Resources.NotFoundException::class.java) { runBlocking { card.buildEstimateItems() } }
    }

    @Test
    fun unwantedAppSurveyStopsAtItsNpfogText() {
        // Five usage entries, app.p0 to app.p4, each with a 0 value.
        val entries = ArrayList((0..4).map { AppUsageEntry("app.p$it", 0) })
        val repository = UsageRepository(app.packageManager,
            listOf(SessionInfo2("app.early", 0, 5), SessionInfo2("app.used", 100, 40), SessionInfo2("app.late", 500, 5)))
        val factory = UnwantedAppSurveyFactory(repository, 120, UsageSessionSource(SessionInfo2("app.used", 100, 40)), "Was it worth it?", entries)

        // The survey's text is reached only through NPFog: with no resource there, the survey stops
        // before its options.
        assertThrows(Resources.NotFoundException::class.java) { factory.apply(app) }
    }

    @Test
    fun surveyQueryResumesThroughItsFrameWithTheLongSessionsOfTheRange() {
        val survey = UsageSurvey(UsageRepository(app.packageManager, listOf(SessionInfo2("a", 10, 100),
            SessionInfo2("b", 20, 5), SessionInfo2("c", 30, 200), SessionInfo2("d", 99, 300))))
        // Only "c" is kept. "a" falls before 15, "b"'s value of 5 is under 50, and "d" sits on 99,
        // the end of the range, which the query leaves out.
        val state = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { UsageSurvey.query(survey, 15, 99, 50, it) } }
        assertEquals(listOf("c"), (state as QueryState).sessions.map { (it as SessionInfo2).packageName })
    }

    @Test
    fun detailsClickIsTrackedAndDispatchedUnlessTypeFiveOrAlreadyHosted() {
        // Reads the Robolectric log for the analytics tag, so each tracked click is one entry.
        fun events() = ShadowLog.getLogsForTag(AnalyticsLogger.TAG).map { it.msg }
        val actions = ArrayList<ClickAction>()
        val detailsHost = DetailsHost { actions.add(it) }
        val handler = DetailsClickHandler(AnalyticsLogger())
        // With no listenerRef the click is still tracked as "details_dialog", but nothing is
        // dispatched.
        handler.onClick(AppUsageStats(null, AppUsageEntry("app.a", 1)))
        assertEquals(listOf("details_dialog"), events())

        handler.listenerRef = ListenerRef(null, null).apply { this.host = detailsHost; state = ListenerState(tracker, screen, null, null) }
        // An entry of type 5 is neither tracked nor dispatched, so the event count stays at 1.
        handler.onClick(AppUsageStats(null, AppUsageEntry("app.a", 5)))
        assertEquals(1, events().size)
        val click = AppUsageStats(null, AppUsageEntry("app.a", 1))
        // A type-1 click with a host is tracked (2 events) and dispatched with the clicked stats
        // as its item.
        handler.onClick(click)
        assertSame(click, actions.single().item)

        val shown = object : HostedItem(cardHost(), PermissionType.YEARLY_USAGE_STATS, IntArray(0), 0) {}
        screen.topItem = shown
        shown.host = detailsHost
        // While the top item has a host, the click is tracked (3 events) but not dispatched.
        handler.onClick(click)
        shown.host = null
        // With its host cleared, the click is tracked (4 events) and dispatched with the top item
        // as target, giving the second action.
        handler.onClick(click)
        assertEquals(4, events().size)
        assertEquals(2, actions.size)
        assertSame(shown, actions[1].target)
    }

    @Test
    fun scopedItemAttachesSyncsAndCancels() {
        val root = object : HostedItem(cardHost(), PermissionType.YEARLY_USAGE_STATS, IntArray(0), 0), ScopedRoot {}
        screen.topItem = root
        // Flag 0x10 makes the item take the current top item, a ScopedRoot, as its parent; with
        // flag 0 it has none.
        val item = IndexedBindings(cardHost(), PermissionType.YEARLY_USAGE_STATS, IntArray(0), 0x10)
        assertSame(root, item.parent)
        assertNull(IndexedBindings(cardHost(), PermissionType.YEARLY_USAGE_STATS, IntArray(0), 0).parent)

        // Attaching registers the item with the registry and the tracker and leaves its own scope
        // active.
        item.onAttach()
        assertTrue(registry.items.contains(item) && tracker.items.contains(item) && item.scope.isActive)
        // Nothing on top: the controller is cleared and the state left alone. (An item of the same
        // type on top would count as this one, since items compare by type.)
        screen.topItem = null
        // Initializing with nothing on top leaves the controller's state as it was, adds the item
        // to the dispatcher and points the screen at the item's own list.
        item.initialize()
        assertEquals("shown", controller.state.value)
        assertEquals(listOf(item), dispatcher.listeners)
        assertSame(item.items, screen.items)

        screen.topItem = root
        // The root writes "root" the first time it syncs; after the state is changed, a second
        // sync leaves "changed" alone.
        root.syncState()
        assertEquals("root", controller.state.value)
        controller.state.value = "changed"
        root.syncState()
        assertEquals("changed", controller.state.value)

        screen.topItem = item
        // Syncing the item while it is on top makes it the controller's active item, resets the
        // state to EstimatesResultMeta.DEFAULT and clears rootApplied. That is why the root's next
        // sync writes "root" again.
        item.syncState()
        assertSame(item, controller.activeItem)
        assertFalse(controller.rootApplied)
        assertSame(EstimatesResultMeta.DEFAULT, controller.state.value)
        root.syncState()
        assertEquals("root", controller.state.value)

        // Cancelling ends only the item's own scope, a child of screenJob, and removes it from the
        // registry and the tracker.
        item.cancelScope()
        assertFalse(item.scope.isActive)
        assertTrue(screenJob.isActive)
        assertFalse(registry.items.contains(item) || tracker.items.contains(item))
    }

    @Test
    fun transitionsFollowTheHostsPlace() {
        val root = object : HostedItem(cardHost(), PermissionType.YEARLY_USAGE_STATS, IntArray(0), 0), ScopedRoot {}
        screen.topItem = root
        val child = IndexedBindings(cardHost(), PermissionType.YEARLY_USAGE_STATS, IntArray(0), 0x10)
        val topLevel = IndexedBindings(cardHost(), PermissionType.YEARLY_USAGE_STATS, IntArray(0), 0)
        // With the root on top, the parented item may not transition but the top-level one may;
        // with the child on top it is the other way round.
        assertFalse(child.isTransitionAllowed)
        assertTrue(topLevel.isTransitionAllowed)
        screen.topItem = child
        assertTrue(child.isTransitionAllowed)
        assertFalse(topLevel.isTransitionAllowed)
        // Items of one type are equal, whatever their parent.
        assertEquals(child, topLevel)
    }

    @Test
    fun visibilityCodesAreCompatibleUnlessOneIsVisible() {
        val item = IndexedBindings(cardHost(), PermissionType.YEARLY_USAGE_STATS, IntArray(0), 0)
        // Sets the item's data to a VisibilityState for the given view and expected code, then
        // reads the result of the check.
        fun compatible(view: View?, expected: Int): Boolean {
            item.data = VisibilityState(expected, ViewTarget(view))
            return item.isVisibilityCompatible
        }
        val view = View(app)
        assertTrue(compatible(view, 2))
        assertFalse(compatible(view, 4))
        // A view with zero alpha no longer counts as visible, so the code that clashed with the
        // visible view is now compatible.
        view.alpha = 0f
        assertTrue(compatible(view, 4))
        // Once the view is GONE, code 4 stays compatible while code 2 stops being compatible.
        view.visibility = View.GONE
        assertTrue(compatible(view, 4))
        assertFalse(compatible(view, 2))
        // With no view at all, code 0 is compatible.
        assertTrue(compatible(null, 0))
        // A list of visitors that all return true makes the item trivial.
        item.data = listOf(ItemVisitor { true })
        assertTrue(item.isTrivial)
    }
}
