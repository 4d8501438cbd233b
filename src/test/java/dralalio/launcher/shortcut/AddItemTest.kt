/*
 * Checks the pin and widget path. AddItemActivity receives a system pin request, ShortcutInstaller
 * stores accepted shortcuts through ShortcutHolder, WidgetBuilder binds and configures widgets
 * through the platform's bind and configure screens, and LauncherWidgetHost keeps a shared
 * listening count. SystemPinRequest builds the requests and intents and records what was accepted.
 * Robolectric's shadows allocate widget ids, deliver activity results and record logs.
 */
package dralalio.launcher.shortcut

import android.app.Activity
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT
import android.content.pm.ShortcutInfo
import android.content.res.Resources
import app.core.LauncherWidgetHost
import app.core.ShortcutHolder
import app.core.WidgetBuilder
import common.ErrorReporter
import common.WidgetCreationRequest
import common.WidgetCreator
import common.WidgetHostProvider
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AddItemTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Fetched through the current application on each use, so one test's writes stay with that
     * test's application.
     */
    private val prefs get() = app.getSharedPreferences("j1", 0)

    private val creator: WidgetCreator = WidgetBuilder()

    private fun shortcut(id: String) = ShortcutInfo.Builder(app, id).setShortLabel(id).build()

    /**
     * With configure set, creation also passes through the provider's configure activity.
     */
    private fun provider(configure: Boolean) = AppWidgetProviderInfo().apply {
        provider = ComponentName("com.example", "com.example.Clock")
        providerInfo = ActivityInfo().apply { applicationInfo = ApplicationInfo() }
        if (configure) this.configure = ComponentName("com.example", "com.example.ClockSetup")
    }

    @Test
    fun shortcutRequestRunsUntilTheNpfogLayout() {
        val system = SystemPinRequest(shortcut = shortcut("s1"))
        val e = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(AddItemActivity::class.java, system.intent(REQUEST_TYPE_SHORTCUT)).setup()
        }
        // setContentView(NPFog.d(2097136855)) finds no layout, so the request is never accepted.
        assertTrue(generateSequence<Throwable>(e) { it.cause }.any { it is Resources.NotFoundException })
        assertNull(system.accepted)
    }

    @Test
    fun missingOrUnsupportedRequestIsReportedAndTheScreenCloses() {
        val unsupported = Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT)
            .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, SystemPinRequest().request(3))
        for (intent in listOf(Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT), unsupported)) {
            // Cleared on each round, so the check sees only this intent's report.
            ShadowLog.clear()
            val activity = Robolectric.buildActivity(AddItemActivity::class.java, intent).setup().get()
            assertTrue(activity.isFinishing)
            assertEquals(listOf("Pin item request null"), ShadowLog.getLogsForTag(ErrorReporter.TAG).map { it.msg })
        }
    }

    @Test
    fun installerAcceptsThenKeepsTheShortcutOnceTheHolderIsFree() = runBlocking {
        val holder = ShortcutHolder(prefs)
        val system = SystemPinRequest(shortcut = shortcut("s1"))
        // Locking the holder's mutex first lets install accept the request but stall before it
        // writes.
        holder.mutex.lock()
        val job = launch { ShortcutInstaller(holder).install(app, system.request(REQUEST_TYPE_SHORTCUT)) }
        // yield lets the launched install run on the single runBlocking thread until it suspends
        // on the mutex.
        yield()
        assertNotNull(system.accepted)
        assertNull(prefs.getStringSet(ShortcutHolder.KEY_SHORTCUTS, null))
        // Resumes the holder's write through ShortcutContinuation.
        holder.mutex.unlock()
        job.join()
        // Each key is stored as the package name, a slash and the shortcut id.
        assertEquals(setOf("${app.packageName}/s1"), prefs.getStringSet(ShortcutHolder.KEY_SHORTCUTS, null))
    }

    @Test
    fun creationFailuresThrowTheirExceptions() {
        val installer = ShortcutInstaller(ShortcutHolder(prefs))
        // One request the system will not accept, and one that carries no shortcut.
        for (system in listOf(SystemPinRequest(shortcut("s2"), acceptable = false), SystemPinRequest())) {
            assertThrows(ShortcutCreationException::class.java) {
                runBlocking { installer.install(app, system.request(REQUEST_TYPE_SHORTCUT)) }
            }
        }
        assertNull(prefs.getStringSet(ShortcutHolder.KEY_SHORTCUTS, null))
        assertThrows(WidgetCreationException::class.java) {
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            // A creation request with no provider fails.
            runBlocking { creator.create(WidgetCreationRequest(0, null, null), home.widgetHost, null, false, home) }
        }
    }

    @Test
    fun widgetRequestIsBoundOnTheLauncherHostWithNoHomeScreen() {
        // The host comes from the Koin container, and the viewsById check below shows that the pin
        // screen binds on this same host.
        val host = KoinJavaComponent.get<WidgetHostProvider>(WidgetHostProvider::class.java).appWidgetHost
        shadowOf(host).setAppWidgetIdToAllocate(42)
        // Binding is allowed in advance, so the request can be bound without any screen.
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true)
        val system = SystemPinRequest(widget = provider(false))
        // The pin screen stops at its NPFog layout, so its widget branch past that is driven directly.
        val screen = Robolectric.buildActivity(AddItemActivity::class.java, Intent()).setup().get()
        // Sets the private request field, then looks up the private suspend method, whose last
        // parameter is a Continuation.
        AddItemActivity::class.java.getDeclaredField("pinItemRequest").apply { isAccessible = true }
            .set(screen, system.request(LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET))
        val addPinnedItem = AddItemActivity::class.java.getDeclaredMethod("addPinnedItem", Continuation::class.java)
            .apply { isAccessible = true }
        // suspendCoroutineUninterceptedOrReturn hands the runBlocking continuation to the method.
        // If the method suspends, runBlocking waits; otherwise its return value is the result.
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { addPinnedItem.invoke(screen, it) } }
        assertEquals(42, system.accepted!!.getInt("appWidgetId"))
        assertNotNull(host.viewsById[42])
        assertEquals(
            AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN,
            system.accepted!!.getInt(AppWidgetManager.OPTION_APPWIDGET_HOST_CATEGORY)
        )
    }

    @Test
    fun userAnswersTheBindAndConfigureScreens() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Every widget id this host allocates during the test is 7.
        shadowOf(home.widgetHost).setAppWidgetIdToAllocate(7)
        val outcomes = mutableListOf<Result<AppWidgetHostView>>()
        // Starts creation outside runBlocking with startCoroutine, so it runs until it waits on an
        // activity result, and its outcome lands in outcomes.
        fun start(configure: Boolean) = suspend {
            creator.create(WidgetCreationRequest(5, provider(configure), null), home.widgetHost, null, configure, home)
        }.startCoroutine(Continuation<AppWidgetHostView>(EmptyCoroutineContext) { outcomes.add(it) })
        // Takes the next activity started for a result and checks that it asks with request code 5
        // for widget 7. It then delivers the given result code to the home activity.
        fun answer(action: String, code: Int) {
            val asked = shadowOf(home).nextStartedActivityForResult
            assertEquals(action, asked.intent.action)
            assertEquals(5, asked.requestCode)
            assertEquals(7, asked.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
            shadowOf(home).receiveResult(asked.intent, code, null)
        }

        start(configure = false)
        // No outcome yet, because creation is waiting on the bind screen.
        assertEquals(emptyList<Any>(), outcomes)
        answer(AppWidgetManager.ACTION_APPWIDGET_BIND, Activity.RESULT_CANCELED)
        assertTrue(outcomes.single().exceptionOrNull() is UserCanceledWidgetCreationException)

        start(configure = true)
        answer(AppWidgetManager.ACTION_APPWIDGET_BIND, Activity.RESULT_OK)
        // Still only the first outcome, because creation now waits on the configure screen.
        assertEquals(1, outcomes.size)
        answer(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, Activity.RESULT_OK)
        // Both screens were answered OK, so the view for widget 7 comes back.
        assertEquals(7, outcomes[1].getOrThrow().appWidgetId)
    }

    @Test
    fun homeHostsListenWhileStartedThroughTheSharedCount() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val host = controller.get().widgetHost
        // Setup started the home activity, whose host joined the count.
        assertEquals(1, host.listeningState.refCountImpl)
        val second = LauncherWidgetHost(controller.get(), host.listeningState)
        second.setListening(true)
        // A second true from the same host does not raise the count again.
        second.setListening(true)
        assertEquals(2, host.listeningState.refCountImpl)
        controller.stop()
        // Another host still listens, so the first one's stop leaves the platform listening.
        assertTrue(shadowOf(host).isListening)
        second.setListening(false)
        assertFalse(shadowOf(second).isListening)
        // Once both hosts have stopped listening, a further direct stopListening throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { second.stopListening() }
    }
}
