/*
 * Function that sets a holder's TextView size to the primary_text_size dimension multiplied by
 * sizeFactor, then returns Unit.
 */
package app.core;

import android.util.TypedValue;

import dralalio.launcher.R;

import kotlin.Unit;

public final class TextSizeAction implements Function {
    public final TextHost host;
    public final float sizeFactor;

    public TextSizeAction(TextHost textHost, float sizeFactor) {
        this.host = textHost;
        this.sizeFactor = sizeFactor;
    }

    @Override
    public final Object apply(Object obj) {
        TextViewHolder holder = (TextViewHolder) obj;
        float size = this.host.context.getResources().getDimension(R.dimen.primary_text_size)
                * this.sizeFactor;
        // getDimension already returns pixels, so applying the size in COMPLEX_UNIT_PX avoids
        // scaling it twice. For example, 48px times 1.5 gives 72px.
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return Unit.INSTANCE;
    }
}
