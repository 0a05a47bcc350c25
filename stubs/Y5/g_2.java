// Stand-in for the minified com.bumptech.glide.request.RequestOptions (Y5.g_2): the real RequestOptions, with the
// minified scaleOnlyTransform (k, as the public downsample plus transform / optionalTransform that it consists of),
// apply (a) and the static diskCacheStrategyOf (v).
package Y5;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class g_2 extends RequestOptions {
    /** RequestOptions.diskCacheStrategyOf(strategy). */
    public static g_2 v(DiskCacheStrategy strategy) {
        return (g_2) new g_2().diskCacheStrategy(strategy);
    }

    /** scaleOnlyTransform(strategy, transformation, isTransformationRequired). */
    public g_2 k(DownsampleStrategy strategy, Transformation<Bitmap> transformation, boolean required) {
        downsample(strategy);
        return (g_2) (required ? transform(transformation) : optionalTransform(transformation));
    }

    /** apply(options). */
    public g_2 a(BaseRequestOptions<?> options) {
        return (g_2) apply(options);
    }
}
