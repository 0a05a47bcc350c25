// Stand-in for the minified unit statics that R8 merged into J0.g_2: equals-impl0 (a) and toString-impl (d) of the
// packed DpSize (float bits of the width in the high 32 bits, height in the low 32), and b, Dp's constructor-impl,
// which the decompiled code wraps raw Dp values in: it returns the value unchanged.
package J0;

public final class g_2 {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private g_2() {
    }

    /** DpSize.equals-impl0(x, y). */
    public static boolean a(long x, long y) {
        return x == y;
    }

    /** Dp.constructor-impl(value). */
    public static float b(float value) {
        return value;
    }

    /** DpSize.toString-impl(size). */
    public static String d(long size) {
        if (size == UNSPECIFIED) {
            return "DpSize.Unspecified";
        }
        return e_2.b(Float.intBitsToFloat((int) (size >> 32))) + " x " + e_2.b(Float.intBitsToFloat((int) size));
    }
}
