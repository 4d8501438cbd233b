/*
 * Handles a request from another app to pin a shortcut or an app widget onto this launcher.
 * onCreate reads the LauncherApps.PinItemRequest from the intent and checks it. A missing or
 * unsupported request is reported and the activity finishes. A valid one sets the theme and
 * layout, then launches addPinnedItem in the lifecycle scope. A shortcut is installed on the IO
 * dispatcher. A widget is built through the widget creator, and the request is accepted with the
 * new id. The widgetCreated flag links that success to onPause, which then finishes the activity.
 */
package dralalio.launcher.shortcut

import android.content.pm.LauncherApps
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.ui.BaseActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import common.ActivityType
import common.ApiLevel
import common.ErrorReporter
import common.ViewContainerHost
import common.WidgetCreationRequest
import common.WidgetCreator
import common.WidgetHostProvider
import common.WidgetSettings
import common.dispose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import org.koin.android.ext.android.inject

class AddItemActivity : BaseActivity(),
    ViewContainerHost {
    /**
     * Becomes true only after a widget is created successfully; onPause reads it to decide whether
     * to finish.
     */
    private var widgetCreated = false
    /**
     * Stays null until an app-widget request starts; the same bundle goes to the creator and then
     * to accept.
     */
    private var extras: Bundle? = null
    /**
     * Assigned in onCreate before addPinnedItem is launched; on the rejected path it is never set,
     * so reading it there would throw.
     */
    private lateinit var pinItemRequest: LauncherApps.PinItemRequest
    private lateinit var container: ViewGroup

    private val widgetSettings: WidgetSettings by inject()
    private val shortcutInstaller: ShortcutInstaller by inject()
    private val widgetCreator: WidgetCreator by inject()
    private val widgetHostProvider: WidgetHostProvider by inject()
    private val errorReporter: ErrorReporter by inject()

    private suspend fun addPinnedItem() {
        when (pinItemRequest.requestType) {
            LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT -> try {
                // The install runs off the main thread; execution resumes on the caller's
                // dispatcher before dismiss.
                withContext(Dispatchers.IO) {
                    shortcutInstaller.install(this@AddItemActivity, pinItemRequest)
                }
                dismiss()
            } catch (e: ShortcutCreationException) {
                errorReporter.report(e, null)
            }
            LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET -> {
                extras = Bundle()
                val appWidgetProviderInfo = pinItemRequest.getAppWidgetProviderInfo(this)
                val widgetRequest = WidgetCreationRequest(0, appWidgetProviderInfo, widgetSettings.defaultOptions)
                try {
                    val createdWidget = widgetCreator.create(
                        widgetRequest,
                        widgetHostProvider.appWidgetHost,
                        extras,
                        false,
                        this
                    )
                    val appWidgetId = createdWidget.appWidgetId
                    // The flag is set before accept and dismiss, so any pause that follows
                    // finishes the activity.
                    widgetCreated = true
                    // The new widget id is put into the extras bundle that accept then passes
                    // along with the pin request.
                    extras?.putInt("appWidgetId", appWidgetId)
                    pinItemRequest.accept(extras)
                    dismiss()
                } catch (e: UserCanceledWidgetCreationException) {
                    // the user backed out, nothing to report
                } catch (e: WidgetCreationException) {
                    errorReporter.report(e, null)
                }
            }
            else -> throw SwitchCaseException(pinItemRequest.requestType)
        }
    }

    override fun getViewContainer(): ViewGroup = container

    override fun getActivityType(): ActivityType = ActivityType.ADD_ITEM

    override fun getWindowFlags(): Int = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getParcelableExtra overload is used; older levels use the untyped
        // one, and the result is cast to the same type.
        var request = (if (ApiLevel.atLeastTiramisu) {
            intent.getParcelableExtra(
                "android.content.pm.extra.PIN_ITEM_REQUEST",
                LauncherApps.PinItemRequest::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("android.content.pm.extra.PIN_ITEM_REQUEST")
        }) as LauncherApps.PinItemRequest?
        if (request != null && !listOf(
                LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT,
                LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET
            ).contains(request.requestType)
        ) {
            // An unsupported request type is treated like a missing request, so it takes the
            // report-and-finish path below.
            request = null
        }
        if (request != null) {
            pinItemRequest = request
            // The theme is set before setContentView so it applies to the views being inflated;
            // pureBlack selects the black variant.
            setTheme(
                if (getThemeSettings().current.value.pureBlack) R.style.TransparentTheme_Black
                else R.style.TransparentTheme
            )
            setContentView(NPFog.d(2097136855))
            container = findViewById(NPFog.d(2096678541))
            // The coroutine is tied to the activity lifecycle and is cancelled when the activity
            // is destroyed.
            lifecycleScope.launch { addPinnedItem() }
            return
        }
        // Also reached for an unsupported request type, although the message says null.
        errorReporter.report(NullPointerException("Pin item request null"), null)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        getLifecycleHandle().dispose(force = false)
    }

    override fun onPause() {
        super.onPause()
        // leave once a widget has been created
        if (widgetCreated) {
            // Finishing here ends the activity once the widget flow has succeeded, since nothing
            // is left to show.
            finish()
        }
    }
}
