package app.core;

import android.graphics.ImageDecoder;

/**
 * ImageDecoder's callback for an incomplete image.
 */
public interface PartialImageListener extends ImageDecoder.OnPartialImageListener {
}
