/*
 * Drives AddItemActivity once with a pin request chosen from system properties and prints what
 * happened. It builds a SystemPinRequest carrying a shortcut or a widget provider, wraps it in the
 * intent for the request type, and runs the activity through setup. It then prints whether the
 * activity is finishing or the deepest cause that stopped it, each logged error report, and what
 * the request accepted.
 */
package dralalio.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import common.ErrorReporter
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.shortcut.SystemPinRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The README's start: Android's part of pinning, under Robolectric. -Dpin is shortcut, widget,
 * none (no request) or another request type's number; -Dpin.id names the shortcut or the widget
 * provider's class. Prints what AddItemActivity did.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val pin = System.getProperty("pin", "shortcut")
        val id = System.getProperty("pin.id", "s1")
        val system = when (pin) {
            "shortcut" -> SystemPinRequest(shortcut = ShortcutInfo.Builder(app, id).setShortLabel(id).build())
            "widget" -> SystemPinRequest(widget = AppWidgetProviderInfo().apply {
                // The id is taken as a class name in the test application's own package.
                provider = ComponentName(app, id)
                // The provider info needs an application info, so the application's own is used.
                providerInfo = ActivityInfo().apply { applicationInfo = app.applicationInfo }
            })
            else -> SystemPinRequest()
        }
        val intent = when (pin) {
            "shortcut" -> system.intent(LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT)
            "widget" -> system.intent(LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET)
            "none" -> Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT)
            else -> system.intent(pin.toInt())
        }
        try {
            // setup drives create, start and resume, and any RuntimeException from them lands in
            // the catch.
            val activity = Robolectric.buildActivity(AddItemActivity::class.java, intent).setup().get()
            println("finishing: ${activity.isFinishing}")
        } catch (e: RuntimeException) {
            // Walks the cause chain to its last link and prints that deepest cause.
            println("stopped: ${generateSequence<Throwable>(e) { it.cause }.last()}")
        }
        ShadowLog.getLogsForTag(ErrorReporter.TAG).forEach { println("reported: ${it.msg}") }
        println("accepted: ${system.accepted}")
    }
}
