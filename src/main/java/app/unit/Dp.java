package app.unit;

/** The equality and text of a Dp held as its float value, as the theme classes compare and print it. */
public final class Dp {
    private Dp() {
    }

    /** Whether the two values are the same Dp (NaN equal to NaN, as Float.compare has it). */
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** The Dp as Dp.toString prints it: "16.0.dp", or "Dp.Unspecified" for NaN. */
    public static String asString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
