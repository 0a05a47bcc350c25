// Stand-in for the minified kotlin.ranges.ComparableOpenEndRange (T6.d_2): the half-open range that rangeUntil builds,
// a real kotlin.ranges.OpenEndRange, with endExclusive as b() and contains as c(value).
package T6;

import kotlin.ranges.OpenEndRange;

public final class d_2<T extends Comparable<? super T>> implements OpenEndRange<T> {
    private final T start;
    private final T endExclusive;

    public d_2(T start, T endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    /** getEndExclusive(). */
    public T b() {
        return endExclusive;
    }

    /** contains(value). */
    public boolean c(T value) {
        return contains(value);
    }

    @Override
    public T getStart() {
        return start;
    }

    @Override
    public T getEndExclusive() {
        return endExclusive;
    }

    @Override
    public boolean contains(T value) {
        return value.compareTo(start) >= 0 && value.compareTo(endExclusive) < 0;
    }

    @Override
    public boolean isEmpty() {
        return start.compareTo(endExclusive) >= 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && (isEmpty() && ((d_2<?>) other).isEmpty()
                || start.equals(((d_2<?>) other).start) && endExclusive.equals(((d_2<?>) other).endExclusive));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * start.hashCode() + endExclusive.hashCode();
    }

    @Override
    public String toString() {
        return start + "..<" + endExclusive;
    }
}
