/*
 * Wraps a Drawable as a Resource that can be warmed before drawing, copied for each caller, sized
 * and recycled. The kind field decides whether the drawable is treated as a GifDrawable or as a
 * plain drawable. For a GifDrawable, its FrameLoader and GifDecoder supply the size and the
 * buffers returned on recycle. A plain drawable's size comes from its intrinsic dimensions. The
 * gif branches cast without checking, so they assume the stored drawable really is a GifDrawable.
 */
package app.image.decoder;

import gifdecoder.GifDecoder;

import engine.Initializable;
import engine.Resource;

import gif.FrameLoader;
import gif.FrameTarget;
import gif.GifDrawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import util.Preconditions;

import com.bumptech.glide.i_2;

import pool.ArrayPool;
import pool.BitmapPool;

import provider.BufferProvider;

public final class DrawableResource implements Initializable, Resource {

    // 1 wraps a GifDrawable, any other value wraps a plain drawable.
    public final int kind;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int kind) {
        this.kind = kind;
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void noOp() {}

    @Override // Initializable
    public void initialize() {
        switch (this.kind) {
            // Kind 1 warms only the GIF's first frame bitmap with prepareToDraw, so the first draw
            // need not build its drawing caches.
            case 1:
                ((FrameLoader) ((GifDrawable) this.drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                // This branch checks the runtime type rather than trusting kind: bitmap drawables
                // and GifDrawables are warmed, and any other drawable is left untouched.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else {
                    if (drawable instanceof GifDrawable) {
                        ((FrameLoader) ((GifDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                        return;
                    }
                    return;
                }
        }
    }

    @Override // Resource
    public Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override // Resource
    public Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A drawable without a ConstantState cannot be cloned, so the one stored instance is
        // returned. Otherwise each call gets a new Drawable that shares the constant state.
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override // Resource
    public int getSize() {
        switch (this.kind) {
            case 0:
                Drawable drawable = this.drawable;
                // Counts 4 bytes per pixel, so a 100x50 drawable gives 20000. An intrinsic size of
                // -1 on one side makes the product negative, which max clamps to 1; -1 on both
                // sides gives 4.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                FrameLoader loader = (FrameLoader) ((GifDrawable) this.drawable).state.frameLoader;
                GifDecoder decoder = loader.decoder;
                // Adds the encoded data up to its limit, the byte frame buffer, the int buffer at
                // 4 bytes per int, and the first frame's size. It reads decoder.data, which
                // recycle() sets to null, so call it before recycle().
                return decoder.data.limit() + decoder.frameBuffer.length + (decoder.intBuffer.length * 4) + loader.firstFrameSize;
        }
    }

    @Override // Resource
    public void recycle() {
        switch (this.kind) {
            case 0:
                // A plain drawable holds no pooled buffers, so recycling does nothing.
                return;
            default:
                // Stop the animation, clear the pending frame targets and hand the decoder's buffers back to their pools.
                GifDrawable gifDrawable = (GifDrawable) drawable;
                gifDrawable.stop();
                gifDrawable.recycled = true;
                FrameLoader loader = (FrameLoader) gifDrawable.state.frameLoader;
                loader.callbacks.clear();
                Bitmap bitmap = loader.firstFrame;
                if (bitmap != null) {
                    loader.bitmapPool.put(bitmap);
                    // firstFrame is nulled once it goes to bitmapPool, so a later pass does not
                    // put the same bitmap twice.
                    loader.firstFrame = null;
                }
                loader.running = false;
                FrameTarget pendingFrame = loader.pendingFrame;
                i_2 requestManager = loader.requestManager;
                // The pending, next and last frame targets are each passed to requestManager.c
                // once and then nulled, so a repeated recycle skips them.
                if (pendingFrame != null) {
                    requestManager.c(pendingFrame);
                    loader.pendingFrame = null;
                }
                FrameTarget nextFrame = loader.nextFrame;
                if (nextFrame != null) {
                    requestManager.c(nextFrame);
                    loader.nextFrame = null;
                }
                FrameTarget lastFrame = loader.lastFrame;
                if (lastFrame != null) {
                    requestManager.c(lastFrame);
                    loader.lastFrame = null;
                }
                GifDecoder decoder = loader.decoder;
                decoder.header = null;
                byte[] frameBuffer = decoder.frameBuffer;
                BufferProvider bufferProvider = decoder.bufferProvider;
                // The frame, int and temp buffers go back only when arrayPool is non-null, while
                // the last bitmap is put into bitmapPool without that check.
                if (frameBuffer != null) {
                    ArrayPool arrayPool = (ArrayPool) bufferProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(frameBuffer);
                    }
                }
                int[] intBuffer = decoder.intBuffer;
                if (intBuffer != null) {
                    ArrayPool arrayPool = (ArrayPool) bufferProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(intBuffer);
                    }
                }
                Bitmap lastBitmap = decoder.lastBitmap;
                if (lastBitmap != null) {
                    ((BitmapPool) bufferProvider.bitmapPool).put(lastBitmap);
                }
                decoder.lastBitmap = null;
                decoder.data = null;
                decoder.firstFrameTransparent = null;
                byte[] tempBuffer = decoder.tempBuffer;
                if (tempBuffer != null) {
                    ArrayPool arrayPool = (ArrayPool) bufferProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(tempBuffer);
                    }
                }
                loader.cleared = true;
                return;
        }
    }
}
