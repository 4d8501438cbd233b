/*
 * Checks several settings pieces under Robolectric: reading a line height from a text appearance,
 * editing a preference store, binding and enabling a preference row, scaling text size, the
 * metric-units toggle with a toggle switch, preference click handlers, and an observer on a system
 * setting. Each test builds its objects directly against the test application's context. It then
 * checks their effect on views, stored preferences or recorded events.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    /**
     * Robolectric's application for the running test; setTheme in one test changes it for the
     * later calls in that test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an attribute set holding the framework lineHeight and the app's own, leaving out
     * whichever is null, and returns what readDimension picks from indexes 1 and 2. The results
     * show that index 1 holds the framework value.
     */
    private int lineHeight(String framework, String app) {
        Robolectric.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        if (framework != null) {
            builder.addAttribute(android.R.attr.lineHeight, framework);
        }
        if (app != null) {
            builder.addAttribute(R.attr.lineHeight, app);
        }
        AttributeSet set = builder.build();
        // Without a theme, a theme reference stays unresolved for readDimension to resolve.
        TypedArray array = context.getResources().obtainAttributes(set, StyleableAttrs.textAppearance);
        int size = LineHeightTextView.readDimension(context, array, 1, 2);
        // Recycling hands the TypedArray back to the resources once the size has been read.
        array.recycle();
        return size;
    }

    @Test
    public void readDimensionTakesTheFirstSizeInIndexOrder() {
        // With both present the framework's 20 wins, the app's 30 alone gives 30, and neither
        // gives -1.
        assertEquals(20, lineHeight("20px", "30px"));
        assertEquals(30, lineHeight(null, "30px"));
        assertEquals(-1, lineHeight(null, null));
        context.setTheme(android.R.style.Theme_Material);
        // After setTheme the reference resolves through the Material theme to a positive size, and
        // that size still wins over the app's 30.
        int themed = lineHeight("?android:attr/listPreferredItemHeight", "30px");
        assertTrue(themed > 0 && themed != 30);
    }

    @Test
    public void preferenceUpdateStoresRemovesAndRefusesOnceReturned() {
        PreferenceTarget target = new PreferenceTarget();
        MutablePreferences prefs = new MutablePreferences();
        prefs.preferencesMap.put(PreferenceTarget.PREFERENCE_KEY_LONG, 7L);
        // Writes 3 under the int key into a store that already holds 7 under the long key. The
        // target's result then mirrors all three typed keys, with no boolean value.
        new PreferenceUpdateCoroutine(3, PreferenceTarget.PREFERENCE_KEY_INT, target, null)
                .invoke(prefs, null);
        assertEquals(Integer.valueOf(3), target.result.intValue);
        assertEquals(Long.valueOf(7L), target.result.longValue);
        assertNull(target.result.booleanValue);

        // A null value removes the entry. A newly built key named "long" removes the long entry,
        // so keys match by name.
        new PreferenceUpdateCoroutine(null, new PreferenceKey("long"), target, null)
                .invoke(prefs, null);
        assertNull(target.result.longValue);
        assertEquals(Integer.valueOf(3), target.result.intValue);

        // Once the store is frozen, both a write and a removal throw IllegalStateException.
        prefs.frozen.set(true);
        for (Object value : new Object[]{true, null}) {
            PreferenceUpdateCoroutine edit = new PreferenceUpdateCoroutine(value, PreferenceTarget.PREFERENCE_KEY_BOOLEAN, target, null);
            assertThrows(IllegalStateException.class, () -> edit.invoke(prefs, null));
        }
    }

    @Test
    public void rowBindsFrameworkViewsTintsTheTitleAndEnablesEveryDescendant() {
        Context themed = new ContextThemeWrapper(context, R.style.TransparentTheme);
        LinearLayout row = new LinearLayout(themed);
        LinearLayout text = new LinearLayout(themed);
        ImageView icon = new ImageView(themed);
        TextView title = new TextView(themed);
        TextView summary = new TextView(themed);
        icon.setId(android.R.id.icon);
        title.setId(android.R.id.title);
        summary.setId(android.R.id.summary);
        row.addView(icon);
        text.addView(title);
        text.addView(summary);
        row.addView(text);

        // The holder finds the icon and the summary by their framework ids, even though the
        // summary sits in a nested layout. Under this theme the title's colour comes out as
        // 0xFF1565C0.
        PreferenceViewHolder holder = new PreferenceViewHolder(row, -3);
        assertSame(icon, holder.iconView);
        assertSame(summary, holder.summaryView);
        assertEquals(0xFF1565C0, holder.titleView.getCurrentTextColor());

        // Disabling reaches the nested layout and its children as well as the row.
        PreferenceViewHolder.setEnabledRecursive(row, false);
        for (android.view.View view : new android.view.View[]{row, icon, text, title, summary}) {
            assertFalse(view.isEnabled());
        }

        TextView sized = new TextView(context);
        // The expected size is the primary_text_size dimension times 1.25, compared with a small
        // tolerance for float rounding.
        new TextSizeAction(new TextHost(context), 1.25F).apply(new TextViewHolder(sized));
        assertEquals(context.getResources().getDimension(R.dimen.primary_text_size) * 1.25F, sized.getTextSize(), 0.01F);
    }

    @Test
    public void metricToggleWritesOnlyAChangeAndTheSwitchMovesOnlyWhenNotThere() {
        SharedPreferences prefs = context.getSharedPreferences("j3", Context.MODE_PRIVATE);
        String key = "dralalio.launcher.key.USE_METRIC_UNITS";
        ToggleFunction metric = new ToggleFunction(false, new Settings(prefs));
        // Asking for false when false was passed in writes nothing, so the key stays absent.
        metric.invoke(null, null, Collections.singletonList(false));
        assertFalse(prefs.contains(key));
        metric.invoke(null, null, Collections.singletonList(true));
        assertTrue(prefs.getBoolean(key, false));
        // The function takes exactly one argument, and two throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> metric.invoke(null, null, Arrays.asList(true, false)));

        // The unconfined dispatcher runs launched work at once on the calling thread, so the
        // asserts below see the switch's new state without waiting.
        ToggleSwitchImpl toggle = new ToggleSwitchImpl(new StateSourceImpl(0.5F),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), true);
        // The switch is already on, so asking for on leaves the state source at 0.5.
        new ToggleFunction(new ToggleOwner(toggle), false).invoke(null, null, true);
        assertEquals(0.5F, toggle.stateSource.value, 0.0F);
        new ToggleFunction(new ToggleOwner(toggle), true).invoke(null, null, false);
        assertFalse(toggle.getStatus());
        assertEquals(0.0F, toggle.stateSource.value, 0.0F);
    }

    @Test
    public void clickVariantsRunTheOwnersWorkOrOpenTheHelpPage() {
        SettingsRepository tracker = new SettingsRepository();
        int[] clicks = {0};
        // onClick is a suspend function seen from Java: it takes a Continuation, and returning
        // Unit.INSTANCE finishes it without suspending.
        ClickOwner owner = new ClickOwner(context, tracker, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())) {
            @Override
            public Object onClick(Continuation continuation) {
                clicks[0]++;
                return Unit.INSTANCE;
            }
        };
        // Variant 0 runs the owner's click work and records no event; both variants return false.
        assertFalse(new PreferenceClickHandler(owner, 0).onPreferenceClick(null));
        assertEquals(1, clicks[0]);
        assertTrue(tracker.events.isEmpty());

        assertFalse(new PreferenceClickHandler(owner, 1).onPreferenceClick(null));
        // Robolectric records the started activity instead of launching it, so the intent can be
        // read back.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://help.product.example/article/83-press-kit", opened.getDataString());
        assertEquals(Arrays.asList("pref_press_kit"), tracker.events);
        // The help variant leaves the owner's click count unchanged.
        assertEquals(1, clicks[0]);
    }

    @Test
    public void settingObserverRebuildsTheValueOnEachChange() {
        // The value starts as the given entry and stays there until the setting changes.
        SettingsRefresher refresher = new SettingsRefresher(context, new PreferenceEntry("j3_level", 4L), null);
        assertEquals(new PreferenceEntry("j3_level", 4L), refresher.value);
        android.provider.Settings.System.putString(context.getContentResolver(), "j3_level", "9");
        // The change notice reaches the observer before the next line runs, and that line expects
        // the stored string "9" parsed to a long.
        context.getContentResolver().notifyChange(android.provider.Settings.System.getUriFor("j3_level"), null);
        assertEquals(new PreferenceEntry("j3_level", 9L), refresher.value);
    }
}
