// Stand-in for the minified com.bumptech.glide.load.resource.bitmap.DownsampleStrategy constants (P5.o_2): b is
// FIT_CENTER (the strategy fitCenter() pairs with FitCenter) and c is CENTER_INSIDE (the one circleCrop() pairs with
// CircleCrop).
package P5;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class o_2 {
    public static final DownsampleStrategy b = DownsampleStrategy.FIT_CENTER;
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_INSIDE;

    private o_2() {
    }
}
