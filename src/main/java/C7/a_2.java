// The statics that R8 merged into C7.a_2: the library's ViewBindings.findChildViewById (v, arguments swapped; its
// body, as androidx.viewbinding is not on the class path), CornerRadius(x, y) (a, packed) and the height of a packed
// IntSize as a float (S, as IntSize.toSize() gives it); and the app's own today layer of a grid week (e,
// WeekGridStrips).
package C7;

import android.view.View;

import android.view.ViewGroup;

public final class a_2 {
    private a_2() {
    }

    /** ViewBindings.findChildViewById(rootView, id). */
    public static View v(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** CornerRadius(x, y), packed (float bits of x in the high 32, y in the low 32). */
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The height of the packed IntSize, as a float. */
    public static float S(long intSize) {
        return (float) (int) intSize;
    }

    /** Today's column of [week] in the theme's shimmer, under the week's grid (WeekGridContent). */
    public static void e(priverio.ui.Week week, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        com.evberio.heycalendar.feature.priverio.ui.grid.WeekGridStrips.todayLayer(week, modifier, composer);
    }
}
