/*
 * Creates a widget view in up to three steps, each of which may pause for a screen: it allocates
 * and binds an id, runs the provider's configuration, then builds the view. Before each pause it
 * saves request, host, configure, owner and the id in the WidgetCreationContinuation frame. It
 * then sets the frame's step and hands the frame to BaseActivity.startForResult. When the frame
 * re-enters create, a set sign bit in stateBits marks a resume; the bit is cleared and the switch
 * picks up at the saved step, with the screen's result code in savedInput.
 */
package app.core;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;

import common.WidgetCreationRequest;
import common.WidgetCreator;
import dralalio.launcher.ui.BaseActivity;
import dralalio.launcher.widget.UserCanceledWidgetCreationException;
import dralalio.launcher.widget.WidgetCreationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The launcher's WidgetCreator. Its create suspends while the user answers the bind or the
 * configuration screen; WidgetCreationContinuation re-enters it with that screen's result code.
 */
public final class WidgetBuilder implements WidgetCreator {

    @Override
    public final Object create(WidgetCreationRequest request, AppWidgetHost host, Bundle extras, boolean configure,
                               BaseActivity owner, Continuation completion) {
        WidgetCreationContinuation frame;
        // A frame with the sign bit set is one being resumed and is reused; any other continuation
        // belongs to the caller and is wrapped in a new frame at step 0.
        if (completion instanceof WidgetCreationContinuation && (((WidgetCreationContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (WidgetCreationContinuation) completion;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new WidgetCreationContinuation(this, completion);
        }
        Object result = frame.savedInput;
        int appWidgetId;
        AppWidgetProviderInfo info;
        switch (frame.stateBits) {
            case 0:
                ResultKt.throwOnFailure(result);
                info = request.providerInfo;
                // This is checked before allocating, so a request without a provider leaves no id
                // behind.
                if (info == null) {
                    throw new WidgetCreationException("The request names no widget provider");
                }
                appWidgetId = host.allocateAppWidgetId();
                // Options are copied into extras only when both exist; a null extras or null
                // options skips the merge.
                if (extras != null && request.options != null) {
                    extras.putAll(request.options);
                }
                if (!AppWidgetManager.getInstance(owner).bindAppWidgetIdIfAllowed(appWidgetId, info.provider, request.options)) {
                    // The launcher may not bind on its own: the user is asked.
                    Intent bind = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, info.getProfile())
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, request.options);
                    // The resumed call reads these fields back instead of its own parameters.
                    frame.savedCurrent = request;
                    frame.savedResult = host;
                    frame.shouldRetry = configure;
                    frame.savedOwner = owner;
                    frame.savedLine = appWidgetId;
                    frame.stateBits = 1;
                    return owner.startForResult(bind, request.requestCode, frame);
                }
                break;
            case 1:
            case 2:
                ResultKt.throwOnFailure(result);
                request = (WidgetCreationRequest) frame.savedCurrent;
                host = (AppWidgetHost) frame.savedResult;
                configure = frame.shouldRetry;
                owner = (BaseActivity) frame.savedOwner;
                appWidgetId = frame.savedLine;
                info = request.providerInfo;
                // Any code but RESULT_OK counts as backing out: RESULT_CANCELED from the bind
                // screen, for example, deletes the id and throws with "Binding".
                if ((Integer) result != Activity.RESULT_OK) {
                    // The id is given back, so that no unbound id stays allocated.
                    host.deleteAppWidgetId(appWidgetId);
                    throw new UserCanceledWidgetCreationException(
                            (frame.stateBits == 1 ? "Binding " : "Configuring ") + info.provider + " was canceled");
                }
                // Step 2 means configuration has finished; step 1 means the bind has finished, so
                // it goes on to the configuration check below.
                if (frame.stateBits == 2) {
                    return host.createView(owner, appWidgetId, info);
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Configuration runs only when the caller asks for it and the provider names a configure
        // activity; otherwise the view is built at once.
        if (configure && info.configure != null) {
            Intent configureIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setComponent(info.configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            frame.savedCurrent = request;
            frame.savedResult = host;
            frame.shouldRetry = configure;
            frame.savedOwner = owner;
            frame.savedLine = appWidgetId;
            frame.stateBits = 2;
            return owner.startForResult(configureIntent, request.requestCode, frame);
        }
        return host.createView(owner, appWidgetId, info);
    }
}
