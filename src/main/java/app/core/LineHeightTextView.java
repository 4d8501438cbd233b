/*
 * Text view that, after applying a text appearance, also applies a line height taken from that
 * style when the theme allows it. setTextAppearance reads the style's attributes and hands them to
 * readDimension, which uses the first index giving a non-negative pixel size and follows theme
 * attribute references.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import dralalio.launcher.R;

public final class LineHeightTextView extends AppCompatTextView {

  @Override
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);
    // The flag defaults to true, so line height is applied unless the theme sets it to false.
    if (ThemeAttrs.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
      TypedArray appearance = context.getTheme()
          .obtainStyledAttributes(resId, StyleableAttrs.textAppearance);
      // Indices 1 and 2 of StyleableAttrs.textAppearance are tried in that order.
      int lineHeight = readDimension(getContext(), appearance,
          new int[]{1, 2});
      appearance.recycle();
      // A negative result means neither index gave a size, so the view keeps its current line
      // height.
      if (lineHeight >= 0) {
        setLineHeight(lineHeight);
      }
    }
  }

  /**
   * Returns the first non-negative dimension among the given indices, resolving theme
   * attribute references, or -1 if none is set.
   */
  public static int readDimension(Context context, TypedArray typedArray,
      int... indices) {
    int size = -1;
    for (int index : indices) {
      // After a size is found, the later indices are skipped.
      if (size < 0) {
        TypedValue typedValue = new TypedValue();
        // Attribute references are resolved through the current theme; for example, a reference to
        // an attribute set to 20px gives 20.
        if (typedArray.getValue(index, typedValue)
            && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
          TypedArray resolved = context.getTheme()
              .obtainStyledAttributes(new int[] {typedValue.data});
          // Yields -1 when the theme leaves the referenced attribute unset, so the next index is
          // tried.
          size = resolved.getDimensionPixelSize(0, -1);
          resolved.recycle();
        } else {
          size = typedArray.getDimensionPixelSize(index, -1);
        }
      }
    }
    return size;
  }

  public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }
}
