/*
 * Forwards a pull distance and touch displacement to an EdgeEffect.
 */
package app.core;

import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper
{
    public static void pullEdgeEffect( EdgeEffect edgeEffect, float deltaDistance, float displacement )
    {
        edgeEffect.onPull( deltaDistance, displacement );
    }
}
