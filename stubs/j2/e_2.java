// Stand-in for the minified library statics that R8 merged into j2.e_2: d is IntOffset(x, y), packed (x in the high
// 32 bits, y in the low 32).
package j2;

public final class e_2 {
    private e_2() {
    }

    /** IntOffset(x, y), packed. */
    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
