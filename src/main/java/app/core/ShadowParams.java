/*
 * Per-shadow drawing state: each instance owns two paints, a path it reuses and three colours. The
 * static arrays are shared by every instance, so a draw must fill them just before it uses them.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * The paints, scratch path and colours shadows are drawn with. COLORS and POSITIONS are shared by
 * every draw, which sets their inner entries.
 */
public final class ShadowParams {
    public static final int[] COLORS = new int[4];
    // The gradient runs from the centre (0) to the edge (1); draws set entries 1 and 2.
    public static final float[] POSITIONS = {0f, 0f, 0f, 1f};

    public final Paint paint = new Paint();
    public final Paint edgePaint = new Paint();
    public final Path path = new Path();
    public final int colorStart;
    public final int colorMiddle;
    public final int colorEnd;

    public ShadowParams(int colorStart, int colorMiddle, int colorEnd) {
        this.colorStart = colorStart;
        this.colorMiddle = colorMiddle;
        this.colorEnd = colorEnd;
    }
}
