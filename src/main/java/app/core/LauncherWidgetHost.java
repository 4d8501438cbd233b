/*
 * Hosts app widgets, recording each created host view by widget id and sharing a reference-counted
 * listening state. startListening raises the count and, if the platform call succeeds, re-applies
 * any pending playback state held by enabled controllers on provider views. stopListening lowers
 * the count, and only the release that brings it to zero stops the platform host. setListening
 * guards both calls against repeats, while clearViews and deleteAppWidgetId keep the id map in
 * step with the base host.
 */
package app.core;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.util.SparseArray;

public final class LauncherWidgetHost extends AppWidgetHost {
    public static final HostCompanion Companion = new HostCompanion();
    public boolean isListening;
    public final ListeningState listeningState;
    public final SparseArray<WidgetHostView> viewsById;
    public final ProviderNotifier providerNotifier;

    @Override
    public final void onProvidersChanged() {
        IndexedTask task = new IndexedTask(7);
        this.providerNotifier.post(task);
    }

    @Override
    public final void onProviderChanged(int appWidgetId, AppWidgetProviderInfo appInfo) {
        super.onProviderChanged(appWidgetId, appInfo);
    }

    @Override
    public final void startListening() {
        // The flag and the count are raised before the platform call, so they stay raised when the
        // failures below are swallowed.
        this.isListening = true;
        ListeningState state = this.listeningState;
        state.refCountImpl++;

        try {
            super.startListening();
        }
        catch (NullPointerException e) {
            return;
        }
        catch (Exception e) {
            // Only binder failures are swallowed; anything else is rethrown.
            if (!(e.getCause() instanceof TransactionTooLargeException) && !(e.getCause() instanceof DeadObjectException)) {
                throw e;
            } else {
                return;
            }
        }

        // Re-apply pending controller state to views created while not listening.
        SparseArray<WidgetHostView> views = this.viewsById;

        // Walks the sparse array by index. Views with no controller, a disabled controller or no
        // pending state are left alone.
        for (int i = views.size() - 1; i >= 0; --i) {
            WidgetHostView view = views.valueAt(i);
            if (view instanceof ProviderHostView) {
                ProviderHostView providerView = (ProviderHostView) view;
                if (providerView.controllerEnabled) {
                    WidgetController widgetController = providerView.controller;
                    if (widgetController != null) {
                        ControllerImpl controller;
                        PlaybackState pendingState;
                        controller = (ControllerImpl) widgetController;
                        pendingState = controller.pendingState;
                        if (pendingState != null) {
                            controller.apply(pendingState);
                        }
                    }
                }
            }
        }

    }

    @Override
    public final void stopListening() {
        this.isListening = false;
        ListeningState state = this.listeningState;
        // A stop without a matching start would drive the count negative, so it is rejected.
        if (state.refCountImpl <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            state.refCountImpl--;
            // The listening state is shared; only the last release actually stops listening.
            if (state.refCountImpl == 0) {
                try {
                    super.stopListening();
                } catch (NullPointerException ignored) {
                }
            }

        }
    }

    @Override
    public final AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appInfo) {
        WidgetHostView view = new WidgetHostView(context);
        // Registered here so that startListening can later find the view by its id.
        this.viewsById.put(appWidgetId, view);
        return view;
    }

    public LauncherWidgetHost(Context context, ListeningState listeningState) {
        // The number is passed to AppWidgetHost as this host's id.
        super(context, 4354);
        this.listeningState = listeningState;
        this.viewsById = new SparseArray<>();
        this.providerNotifier = new ProviderNotifier();
    }

    public final void setListening(boolean listening) {
        // Calls through only when the flag changes, so repeated requests do not skew the shared
        // count.
        if (this.isListening != listening) {
            if (listening) {
                this.startListening();
            } else {
                this.stopListening();
            }
        }
    }

    @Override
    public final void clearViews() {
        super.clearViews();
        this.viewsById.clear();
    }

    @Override
    public final void deleteAppWidgetId(int appWidgetId) {
        super.deleteAppWidgetId(appWidgetId);
        this.viewsById.remove(appWidgetId);
    }
}
