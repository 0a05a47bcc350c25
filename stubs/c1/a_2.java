// Stand-in for the minified androidx.core.graphics.BlendModeColorFilterCompat.Api29Impl (c1.a_2): a(color, mode) is
// createBlendModeColorFilter, a platform BlendModeColorFilter.
package c1;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class a_2 {
    private a_2() {
    }

    /** createBlendModeColorFilter(color, blendMode). */
    public static ColorFilter a(int color, Object blendMode) {
        return new BlendModeColorFilter(color, (BlendMode) blendMode);
    }
}
