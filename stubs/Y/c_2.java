// Stand-in for the minified androidx.compose.ui.geometry.Offset (Y.c_2): the boxed Offset, its packed value (float
// bits of x in the high 32, y in the low 32) in the field a, with the static getX (d), getY (e) and minus (g) of the
// packed value.
package Y;

public final class c_2 {
    /** The packed offset. */
    public final long a;

    public c_2(long value) {
        this.a = value;
    }

    /** Offset.getX(packed). */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** Offset.getY(packed). */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** Offset.minus(packed, packed). */
    public static long g(long offset, long other) {
        return pack(d(offset) - d(other), e(offset) - e(other));
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + d(a) + ", " + e(a) + ")";
    }
}
