/*
 * Turns a platform pin request into a package and id pair handed to the ShortcutHolder. It checks
 * for the shortcut before accepting, and stores nothing if either check fails.
 */
package dralalio.launcher.shortcut

import android.content.Context
import android.content.pm.LauncherApps
import app.core.ShortcutApi
import app.core.ShortcutHolder

/**
 * Takes shortcuts that other apps ask the launcher to pin.
 */
class ShortcutInstaller(private val holder: ShortcutHolder) {
    /**
     * Accepts the request, which pins the shortcut for the launcher, and keeps its package and id
     * in the launcher's [holder]. A request without a shortcut, or one that can no longer be
     * accepted, throws ShortcutCreationException.
     */
    suspend fun install(context: Context, request: LauncherApps.PinItemRequest) {
        val shortcut = request.shortcutInfo
            ?: throw ShortcutCreationException("The pin request to ${context.packageName} holds no shortcut")
        if (!request.accept()) {
            throw ShortcutCreationException("The shortcut ${ShortcutApi.getId(shortcut)} could not be accepted")
        }
        // Built only after accept returns true, so a refused request never reaches the holder.
        val pair = Pair(ShortcutApi.getPackage(shortcut), ShortcutApi.getId(shortcut))
        holder.continueWith(pair)
    }
}
