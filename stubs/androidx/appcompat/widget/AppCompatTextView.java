/*
 * Unlike AppCompat's class, this is a bare TextView with no background tinting or compat text
 * handling.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for AppCompat's AppCompatTextView, whose AAR needs its own resources at run time: the
 * framework's TextView with the constructor the project calls.
 */
public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
