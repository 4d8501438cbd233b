/*
 * Attribute id arrays for obtainStyledAttributes; each value's index in the returned TypedArray is
 * its position here: 0, 1 or 2.
 */
package app.core;

import dralalio.launcher.R;

public final class StyleableAttrs {
    /**
     * A text appearance's letter spacing and its two line heights, the framework's and the app's, in
     * ascending id order as obtainStyledAttributes needs them.
     */
    public static final int[] textAppearance = new int[]{
            android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}
