// Stand-in for the minified androidx.compose.ui.unit.Dp (J0.e_2): the boxed Dp, its value in the field a, with the
// static equals-impl0 (a) and toString-impl (b) of the real value class. Comparable like Dp, so maxOf works on it.
package J0;

public final class e_2 implements Comparable<e_2> {
    /** value. */
    public final float a;

    public e_2(float value) {
        this.a = value;
    }

    /** Dp.equals-impl0(x, y). */
    public static boolean a(float x, float y) {
        return Float.compare(x, y) == 0;
    }

    /** Dp.toString-impl(value). */
    public static String b(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(e_2 other) {
        return Float.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && a(a, ((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return b(a);
    }
}
