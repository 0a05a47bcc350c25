// Stand-in for the minified Q.a_2.b: equals-impl0 of an Int value class (the window width size class the helpers
// compare), true when the two values are equal.
package Q;

public final class a_2 {
    private a_2() {
    }

    /** equals-impl0(x, y). */
    public static boolean b(int x, int y) {
        return x == y;
    }
}
