// Stand-in for the minified kotlin.ranges.ComparableRange (T6.e_2): the closed range that rangeTo builds over two
// Comparables, a T6.c_2 (kotlin.ranges.ClosedRange).
package T6;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 implements c_2 {
    private final Comparable start;
    private final Comparable endInclusive;

    public e_2(Comparable start, Comparable endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Comparable getStart() {
        return start;
    }

    @Override
    public Comparable getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean contains(Comparable value) {
        return value.compareTo(start) >= 0 && value.compareTo(endInclusive) <= 0;
    }

    @Override
    public boolean isEmpty() {
        return start.compareTo(endInclusive) > 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && (isEmpty() && ((e_2) other).isEmpty()
                || start.equals(((e_2) other).start) && endInclusive.equals(((e_2) other).endInclusive));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * start.hashCode() + endInclusive.hashCode();
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
