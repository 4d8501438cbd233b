/*
 * request() wraps this binder in a LauncherApps.PinItemRequest, and intent() carries that request
 * under the widget or shortcut confirm action. accept() succeeds at most once, after which isValid
 * is false; built with acceptable false, every accept fails and the request stays valid.
 */
package dralalio.launcher.shortcut

import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.content.pm.IPinItemRequest
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.os.Bundle

/**
 * The system's side of a pin request, as a test or the start command plays it: it hands out its
 * shortcut or widget provider and records what the launcher accepted.
 */
class SystemPinRequest(
    private val shortcut: ShortcutInfo? = null,
    private val widget: AppWidgetProviderInfo? = null,
    private val acceptable: Boolean = true
) : IPinItemRequest.Stub() {
    var accepted: Bundle? = null

    override fun isValid() = accepted == null

    override fun accept(options: Bundle?): Boolean {
        if (!acceptable || accepted != null) return false
        // A null options still records an empty Bundle, so accepted becomes non-null and a second
        // accept is refused.
        accepted = options ?: Bundle()
        return true
    }

    override fun getShortcutInfo() = shortcut

    override fun getAppWidgetProviderInfo() = widget

    override fun getExtras(): Bundle? = null

    fun request(type: Int) = LauncherApps.PinItemRequest(this, type)

    /** The intent Android starts the launcher's pin screen with. */
    fun intent(type: Int): Intent = Intent(
        if (type == LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET) LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET
        else LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT
    ).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request(type))
}
