// Stand-in for the minified androidx.core.view.ViewCompat (r1.g_2): c is setBackgroundTintList.
package r1;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class g_2 {
    private g_2() {
    }

    /** ViewCompat.setBackgroundTintList(view, tint). */
    public static void c(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
