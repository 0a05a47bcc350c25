// Stand-in for the minified androidx.compose.ui.unit.IntOffset (J0.h_2): the boxed IntOffset, its packed value (x in
// the high 32 bits, y in the low 32) in the field a; equal when the values are, as the real value class.
package J0;

public final class h_2 {
    /** The packed offset. */
    public final long a;

    public h_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "(" + (int) (a >> 32) + ", " + (int) a + ")";
    }
}
