package app.core

import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that collects the activity's lazily created settings state. */
class SettingsValueCollector(private val activity: SettingsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.settingsState.value.collect()
    }
}
