// Stand-in for the minified androidx.compose.ui.geometry.Size statics (Y.f_2): the packed Size (float bits of the
// width in the high 32, height in the low 32) with Size(width, height) (a), getHeight (c) and getWidth (e).
package Y;

public final class f_2 {
    private f_2() {
    }

    /** Size(width, height), packed. */
    public static long a(float width, float height) {
        return c_2.pack(width, height);
    }

    /** Size.getHeight(packed). */
    public static float c(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** Size.getWidth(packed). */
    public static float e(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
