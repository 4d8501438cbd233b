/*
 * Feeds each state emitted into states to the model, in emission order; collect never returns,
 * since a shared flow never completes.
 */
package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/** The pages the settings screen moves to; collecting hands each one to the screen's model. */
class SettingsFlow(private val model: SettingsViewModel) {
    @JvmField
    val states = MutableSharedFlow<SettingsModuleState>(extraBufferCapacity = 8)

    suspend fun collect() {
        states.collect { model.onStateChanged(it) }
    }
}
