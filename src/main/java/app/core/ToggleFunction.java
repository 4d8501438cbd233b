/*
 * Serves as a three-argument callback whose behaviour is fixed by the constructor used. The owner
 * form, variant 0, flips the owner's toggle switch to the opposite of statusToSet by launching a
 * StatusChangeTask, and does nothing when the switch already holds that value. The settings form,
 * variant 1, takes a one-item list of selections and stores it as the metric-units preference when
 * it differs from statusToSet. Both forms return Unit.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ToggleFunction implements TriFunction {
    // Selects which of the two behaviours below this instance performs.
    public final int variant;
    public final Object target;
    public final boolean statusToSet;

    public ToggleFunction(ToggleOwner owner, boolean statusToSet) {
        this.variant = 0;
        this.target = owner;
        this.statusToSet = statusToSet;
    }

    public ToggleFunction(boolean targetValue, Settings settings) {
        this.variant = 1;
        this.statusToSet = targetValue;
        this.target = settings;
    }

    @Override
    public final Object invoke(Object scope, Object view, Object checked) {
        switch (this.variant) {
            case 0: {
                Scope receiver = (Scope) scope;
                View clickedView = (View) view;
                ((Boolean) checked).booleanValue();
                ToggleSwitch toggleSwitch = ((ToggleOwner) this.target).toggleSwitch;
                // The target is the inverse of statusToSet. Built with true, the switch is driven
                // to false, and no task starts if it already reads false.
                boolean newStatus = !this.statusToSet;
                ToggleSwitchImpl toggle = (ToggleSwitchImpl) toggleSwitch;
                if (toggle.getStatus() != newStatus) {
                    WeakReference reference = new WeakReference<>(null);
                    boolean oldStatus = toggle.getStatus();
                    StateSnapshot snapshot = toggle.stateSource.snapshot();
                    StatusChangeTask task = new StatusChangeTask(toggle, snapshot.value, oldStatus, newStatus, reference);
                    TaskRunner.launch(toggle.scope, task);
                }
                return Unit.INSTANCE;
            }
            default: {

                Host host = (Host) scope;

                Panel dialog = (Panel) view;
                List check = (List) checked;

                // Exactly one selection is expected; an empty or multi-item list is rejected.
                if (check.size() != 1) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                boolean useMetric = ((Boolean) CollectionsKt.first(check)).booleanValue();

                // Only a changed choice is written. With statusToSet false, picking true stores
                // true, and picking false writes nothing.
                if (this.statusToSet != useMetric) {
                    Settings settings = (Settings) this.target;
                    PrefsWriter.put(settings.prefs, "dralalio.launcher.key.USE_METRIC_UNITS", useMetric);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
