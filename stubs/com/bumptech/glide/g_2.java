// Stand-in for the minified Glide name com.bumptech.glide.g_2: RequestBuilder, as the decompiled code calls it
// (a = apply(options), D = load(url), s = set(option, value) or transform(downsampleStrategy, transformation),
// A = into(target, listener, options, executor)).
// Wraps a real RequestBuilder.
package com.bumptech.glide;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 {
    public final RequestBuilder real;

    public g_2(RequestBuilder real) {
        this.real = real;
    }

    /** RequestBuilder.apply(options). */
    public g_2 a(BaseRequestOptions<?> options) {
        return new g_2(real.apply(options));
    }

    /** RequestBuilder.load(url). */
    public g_2 D(String url) {
        return new g_2(real.load(url));
    }

    /** RequestBuilder.set(option, value). */
    public <T> g_2 s(Option<T> option, T value) {
        return new g_2((RequestBuilder) real.set(option, value));
    }

    /**
     * RequestBuilder's transform(strategy, transformation) (package-private there; circleCrop() is this with
     * CENTER_INSIDE and CircleCrop): downsample with [strategy], then apply [transformation].
     */
    public g_2 s(DownsampleStrategy strategy, Transformation<android.graphics.Bitmap> transformation) {
        return new g_2((RequestBuilder) real.downsample(strategy).transform(transformation));
    }

    /**
     * RequestBuilder.into(target, listener, options, executor): starts the request into [target], reporting to
     * [listener] on [executor]. The options are the builder's own (the only way the code calls it).
     */
    public Target A(Target target, RequestListener listener, g_2 options, Executor executor) {
        return (Target) real.into(target, listener, executor);
    }
}
