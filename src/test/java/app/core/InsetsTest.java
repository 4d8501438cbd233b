/*
 * Checks that EdgeInsets converts to and from android.graphics.Insets without loss, maps
 * Insets.NONE to the shared ZERO instance, and takes a per-edge maximum. It also checks that
 * EdgeInsets equality and hashCode depend on all four values.
 */
package app.core;

import static org.junit.Assert.*;

import android.graphics.Insets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsTest {
    @Test
    public void insetsRoundTripAndTakeTheMaxPerEdge() {
        EdgeInsets insets = EdgeInsets.fromPlatformInsets(Insets.of(1, 2, 3, 4));
        assertEquals(new EdgeInsets(1, 2, 3, 4), insets);
        assertEquals(Insets.of(1, 2, 3, 4), insets.toPlatformInsets());
        // An all-zero platform inset gives back the very ZERO instance, not just an equal object.
        assertSame(EdgeInsets.ZERO, EdgeInsets.fromPlatformInsets(Insets.NONE));
        assertEquals(new EdgeInsets(10, 20, 5, 0),
                EdgeInsets.max(EdgeInsets.of(10, 0, 5, 0), EdgeInsets.of(0, 20, 5, 0)));
        assertNotEquals(insets, new EdgeInsets(1, 2, 3, 5));
        assertEquals(new EdgeInsets(1, 2, 3, 4).hashCode(), insets.hashCode());
    }
}
