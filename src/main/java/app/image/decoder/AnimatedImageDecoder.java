/*
 * Decides whether input data is an animated WebP or animated AVIF image and decodes it through
 * android.graphics.ImageDecoder. The kind field fixes whether the input object is a ByteBuffer or
 * an InputStream. handles() detects the type with AnimationUtils, passing parsers.b and, for
 * streams, parsers.c. decode() builds an ImageDecoder source and hands it to c_2.f together with
 * the requested width, height and options.
 */
package app.image.decoder;

import load.DecodeOptions;
import load.ResourceDecoder;

import engine.Resource;

import pool.ArrayPool;

import imageheader.AnimationUtils;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedImageDecoder implements ResourceDecoder {

  // 0 decodes from a ByteBuffer, any other value from an InputStream.
  public final int kind;
  public final io.sentry.internal.debugmeta.c_2 parsers;

  public AnimatedImageDecoder(io.sentry.internal.debugmeta.c_2 parsers, int kind) {
    this.kind = kind;
    this.parsers = parsers;
  }

  @Override // ResourceDecoder
  public final boolean handles(Object obj, DecodeOptions options) throws IOException {
    ImageHeaderParser$ImageType type;
    switch (this.kind) {
      case 0:
        type =
            AnimationUtils.getTypeFromBuffer(
                (ArrayList) this.parsers.b, (ByteBuffer) obj);

        // ANIMATED_WEBP is accepted on any SDK level, but ANIMATED_AVIF only from SDK 31. An AVIF
        // on SDK 30 therefore returns false, as does any other type.
        if (type != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
          return Build.VERSION.SDK_INT >= 31
                  && type == ImageHeaderParser$ImageType.ANIMATED_AVIF;
        }
        return true;
      default:
        io.sentry.internal.debugmeta.c_2
                holder = this.parsers;

        type = AnimationUtils.getTypeFromStream(
                (ArrayList) holder.b, (InputStream) obj, (ArrayPool) holder.c);

        if (type != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
          return Build.VERSION.SDK_INT >= 31
                  && type == ImageHeaderParser$ImageType.ANIMATED_AVIF;
        }
        return true;
    }
  }

  @Override // ResourceDecoder
  public final Resource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
    switch (this.kind) {
      case 0:
        return io.sentry.internal.debugmeta.c_2.f(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
      default:
        InputStream inputStream = (InputStream) obj;
        // The whole stream is turned into a ByteBuffer first, so both kinds reach
        // ImageDecoder.createSource(ByteBuffer) and the same c_2.f call.
        return io.sentry.internal.debugmeta.c_2.f(ImageDecoder.createSource(util.StreamUtils.toByteBuffer(inputStream)), width, height, options);
    }
  }
}
