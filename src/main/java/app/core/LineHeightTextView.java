package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import dralalio.launcher.R;

public final class LineHeightTextView extends AppCompatTextView {

  @Override
  public final void setTextAppearance(Context context, int index) {
    super.setTextAppearance(context, index);
    // Enabled unless the theme sets this attribute to false.
    if (ThemeAttrs.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
      TypedArray obtainStyledAttributes = context.getTheme()
          .obtainStyledAttributes(index, StyleableAttrs.textAppearance);
      // Index 1 is tried before index 2; the first non-negative size wins.
      int readDimension = readDimension(getContext(), obtainStyledAttributes,
          new int[]{1, 2});
      // Recycled once read; the array must not be touched after this.
      obtainStyledAttributes.recycle();
      // -1 means neither index held a size, so the current line height stays.
      if (readDimension >= 0) {
        setLineHeight(readDimension);
      }
    }
  }

  /**
   * Returns the first non-negative dimension among the given indices, resolving theme
   * attribute references, or -1 if none is set.
   */
  public static int readDimension(Context context, TypedArray typedArray,
      int... indices) {
    int i = -1;
    for (int index : indices) {
      // Once a size is found the remaining indices are skipped; an empty list yields -1.
      if (i < 0) {
        TypedValue typedValue = new TypedValue();
        if (typedArray.getValue(index, typedValue)
            && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
          // A theme reference is resolved against the current theme; if it gives no size, -1 lets
          // the next index be tried.
          TypedArray obtainStyledAttributes = context.getTheme()
              .obtainStyledAttributes(new int[] {typedValue.data});
          i = obtainStyledAttributes.getDimensionPixelSize(0, -1);
          obtainStyledAttributes.recycle();
        } else {
          i = typedArray.getDimensionPixelSize(index, -1);
        }
      }
    }
    return i;
  }

  public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }
}
