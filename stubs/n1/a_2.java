// Stand-in for the minified androidx.core.view.animation.PathInterpolatorCompat (n1.a_2): b is the cubic
// create(controlX1, controlY1, controlX2, controlY2).
package n1;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class a_2 {
    private a_2() {
    }

    /** PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2). */
    public static Interpolator b(float controlX1, float controlY1, float controlX2, float controlY2) {
        return PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
    }
}
