/*
 * Returns false for every partial decode, so ImageDecoder throws instead of returning an
 * incomplete image.
 */
package app.glide.transform;

import android.graphics.ImageDecoder;

public final class DefaultPartialImageListener implements ImageDecoder.OnPartialImageListener {
  @Override public boolean onPartialImage(ImageDecoder.DecodeException dex) {
    return false;
  }
}
