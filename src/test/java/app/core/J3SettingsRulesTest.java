package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class J3SettingsRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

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
        array.recycle();
        return size;
    }

    @Test
    public void readDimensionTakesTheFirstSizeInIndexOrder() {
        assertEquals(20, lineHeight("20px", "30px"));
        assertEquals(30, lineHeight(null, "30px"));
        assertEquals(-1, lineHeight(null, null));
        context.setTheme(android.R.style.Theme_Material);
        int themed = lineHeight("?android:attr/listPreferredItemHeight", "30px");
        assertTrue(themed > 0 && themed != 30);
    }

    @Test
    public void preferenceUpdateStoresRemovesAndRefusesOnceReturned() {
        PreferenceTarget target = new PreferenceTarget();
        p7L9KYy54ij prefs = new p7L9KYy54ij();
        prefs.bHTgx9b5vhzJgY4Rv.put(PreferenceTarget.PREFERENCE_KEY_LONG, 7L);
        new PreferenceUpdateCoroutine(3, PreferenceTarget.PREFERENCE_KEY_INT, target, null)
                .Qx6DZYDl43apqkMrcngud6GXM37j(prefs, null);
        assertEquals(Integer.valueOf(3), target.result.intValue);
        assertEquals(Long.valueOf(7L), target.result.longValue);
        assertNull(target.result.booleanValue);

        new PreferenceUpdateCoroutine(null, new PreferenceKey("long"), target, null)
                .Qx6DZYDl43apqkMrcngud6GXM37j(prefs, null);
        assertNull(target.result.longValue);
        assertEquals(Integer.valueOf(3), target.result.intValue);

        prefs.OittNb5DUPXykbwAJ9pe.set(true);
        for (Object value : new Object[]{true, null}) {
            PreferenceUpdateCoroutine edit = new PreferenceUpdateCoroutine(value, PreferenceTarget.PREFERENCE_KEY_BOOLEAN, target, null);
            assertThrows(IllegalStateException.class, () -> edit.Qx6DZYDl43apqkMrcngud6GXM37j(prefs, null));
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

        PreferenceViewHolder holder = new PreferenceViewHolder(row, -3);
        assertSame(icon, holder.iconView);
        assertSame(summary, holder.summaryView);
        assertEquals(0xFF1565C0, holder.titleView.getCurrentTextColor());

        PreferenceViewHolder.setEnabledRecursive(row, false);
        for (android.view.View view : new android.view.View[]{row, icon, text, title, summary}) {
            assertFalse(view.isEnabled());
        }
    }
}
