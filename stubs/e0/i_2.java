// Stand-in for the minified androidx.core.graphics.drawable.DrawableCompat (e0.i_2): g is setTint.
package e0;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class i_2 {
    private i_2() {
    }

    /** DrawableCompat.setTint(drawable, tint). */
    public static void g(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
