/*
 * Checks that a plural and a format string take their arguments as the resources define them.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void pluralAndFormatStringsTakeTheirArguments() {
        Context context = RuntimeEnvironment.getApplication();
        // The count 3 appears twice: once to pick the plural form and once as its format argument.
        String apps = context.getResources().getQuantityString(R.plurals.select_apps, 3, 3);
        assertEquals("concatenation dot select apps 3 x", context.getString(R.string.concatenation_dot, apps, "x"));
    }
}
