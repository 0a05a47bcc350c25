// Stand-in for the minified kotlin.ranges.ClosedDoubleRange / ClosedFloatRange (T6.a_2): a closed floating-point
// range with its bounds in the fields a (start) and b (endInclusive) and lessThanOrEquals as b(x, y), compared as
// doubles like the real classes do.
package T6;

@SuppressWarnings("rawtypes")
public final class a_2 implements b_2 {
    public final Comparable a;
    public final Comparable b;

    public a_2(Comparable start, Comparable endInclusive) {
        this.a = start;
        this.b = endInclusive;
    }

    /** lessThanOrEquals(x, y). */
    public boolean b(Comparable x, Comparable y) {
        return ((Number) x).doubleValue() <= ((Number) y).doubleValue();
    }

    @Override
    public boolean lessThanOrEquals(Comparable x, Comparable y) {
        return b(x, y);
    }

    @Override
    public Comparable getStart() {
        return a;
    }

    @Override
    public Comparable getEndInclusive() {
        return b;
    }

    @Override
    public boolean contains(Comparable value) {
        return b(a, value) && b(value, b);
    }

    @Override
    public boolean isEmpty() {
        return !b(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && (isEmpty() && ((a_2) other).isEmpty()
                || a.equals(((a_2) other).a) && b.equals(((a_2) other).b));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * a.hashCode() + b.hashCode();
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
