// Stand-in for the minified name Z1.a_2, statics R8 merged here: Offset(x, y) packed (f, Compose geometry's
// OffsetKt.Offset), coerceIn on floats (v, kotlin.ranges), maxOf of two comparables (r, kotlin.comparisons) and
// the Icons.Filled.Close vector (G, material-icons-core).
package Z1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.f_2;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {
    }

    /** Offset(x, y), packed: the float bits of x in the high 32, y in the low 32. */
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** value.coerceIn(minimumValue, maximumValue). */
    public static float v(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** maxOf(a, b): the greater of the two, a when they are equal. */
    public static <T extends Comparable<? super T>> T r(T a, T b) {
        return ComparisonsKt.maxOf(a, b);
    }

    /** Icons.Filled.Close, as the minified vector that holds it. */
    public static f_2 G() {
        return new f_2(CloseKt.getClose(Icons.Filled.INSTANCE));
    }
}
