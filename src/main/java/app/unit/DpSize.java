package app.unit;

/**
 * The equality and text of a DpSize packed in a long (the width's float bits in the high 32, the
 * height's in the low 32), as the theme classes compare and print it.
 */
public final class DpSize {
    private static final long UNSPECIFIED = 0x7fc000007fc00000L;

    private DpSize() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** The size as DpSize.toString prints it. */
    public static String asString(long packed) {
        if (packed == UNSPECIFIED) {
            return "DpSize.Unspecified";
        }
        float width = Float.intBitsToFloat((int) (packed >>> 32));
        float height = Float.intBitsToFloat((int) packed);
        return Dp.asString(width) + " x " + Dp.asString(height);
    }
}
