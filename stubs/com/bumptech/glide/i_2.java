// Stand-in for the minified Glide name com.bumptech.glide.i_2: RequestManager, as the decompiled code calls it
// (a = as(type), c = clear(target); k = the options that decode a Bitmap). Wraps a real RequestManager.
package com.bumptech.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public final class i_2 {
    /** RequestManager's DECODE_TYPE_BITMAP: decode the resource as a Bitmap. */
    public static final RequestOptions k = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final RequestManager real;

    public i_2(RequestManager real) {
        this.real = real;
    }

    /** RequestManager.as(type): a request for a resource of that type. */
    public <T> g_2 a(Class<T> type) {
        return new g_2(real.as(type));
    }

    /** RequestManager.clear(target): cancels the target's request and frees its resources. */
    public void c(Target<?> target) {
        real.clear(target);
    }
}
