/*
 * Outcome of a font load: either a Typeface with result code 0, or a bare result code with a null
 * typeface.
 */
package app.core;

import android.graphics.Typeface;

public final class FontLoadResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontLoadResult(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }

    public FontLoadResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }
}
