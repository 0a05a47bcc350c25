// Stand-in for the minified androidx.compose.ui.unit.Constraints (J0.a_2): the boxed Constraints, its packed value in
// the field a; equal when the values are, as the real value class.
package J0;

public final class a_2 {
    /** The packed constraints. */
    public final long a;

    public a_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
