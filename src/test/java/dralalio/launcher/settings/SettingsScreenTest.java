package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppContainer;
import app.core.Keys;
import app.core.Scope;
import app.core.SettingsFlow;
import app.core.SettingsModuleState;
import app.core.SettingsPageHelperImpl;
import app.core.SettingsRepository;
import app.core.SettingsViewModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Checks SettingsActivity and SettingsViewModel together. The view model takes its
     * SettingsRepository from the app container's root scope. Each page state emitted on the
     * activity's settings flow becomes the model's current helper, and the activity swaps in a new
     * page view with an animation. Each page key is logged to the repository once, and destroying
     * the activity releases the helper.
     */
    @Test
    public void pageChangesReachTheModelFromTheContainerAndSwapTheView() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        SettingsViewModel model = activity.viewModel;
        Scope root = AppContainer.getComponent().rootScope.root;
        // The root scope hands out this same repository instance, so both sides share one
        // shownPages list.
        assertSame(root.get(Keys.keyOf(SettingsRepository.class), null, null), model.repository);

        // Runs the posted main-thread work, so the first page is on screen before the change.
        shadowOf(Looper.getMainLooper()).idle();
        View mainPage = activity.currentAnimation.view;
        SettingsPageHelperImpl display = new SettingsPageHelperImpl("display");
        SettingsFlow flow = activity.settingsState.getValue();
        // tryEmit queues the state, and the next idle delivers it to the model and the activity.
        flow.states.tryEmit(new SettingsModuleState(display));
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(display, model.currentHelper);
        View page = activity.currentAnimation.view;
        assertNotSame(mainPage, page);
        // The new page took the old one's place as the content view's first child.
        assertSame(page, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The looper ran the fade in to its end.
        assertEquals(1.0F, page.getAlpha(), 0.0F);
        assertEquals(1.0F, page.getScaleX(), 0.0F);
        assertEquals(Arrays.asList("display"), model.repository.shownPages);
        // With no page on screen, a page change still makes its view.
        activity.currentAnimation = null;
        model.onStateChanged(new SettingsModuleState(display));
        assertNotNull(activity.currentAnimation);

        activity.finish();
        controller.pause().stop().destroy();
        // Passing through pause, stop and destroy is what makes the model release its helper.
        assertTrue(model.helper.released);
    }

    @Test
    public void eachKeyIsLoggedOnceAndANullKeyNever() throws Exception {
        SettingsViewModel model = new SettingsViewModel(RuntimeEnvironment.getApplication());
        // The repeated "a" and the null key add nothing, while each first sighting adds one entry
        // and one log line.
        for (String key : new String[]{"a", null, "a", "b"}) {
            model.onStateChanged(new SettingsModuleState(new SettingsPageHelperImpl(key)));
        }
        assertEquals(Arrays.asList("a", "b"), model.repository.shownPages);
        assertEquals(2, ShadowLog.getLogsForTag("Settings").size());
        // A state holding a String where a helper belongs fails the cast.
        assertThrows(ClassCastException.class, () -> model.onStateChanged(new SettingsModuleState("a")));
    }
}
