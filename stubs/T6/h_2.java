// Stand-in for the minified kotlin.ranges.IntRange (T6.h_2), which R8 merged with IntProgression: a real
// IntProgression and closed range (T6.c_2) with first, last and step in the fields a, b and c, and EMPTY as d.
package T6;

import kotlin.ranges.IntProgression;

@SuppressWarnings("rawtypes")
public class h_2 extends IntProgression implements c_2 {
    /** IntRange.EMPTY. */
    public static final h_2 d = new h_2(1, 0, 1);

    /** first. */
    public final int a;
    /** last. */
    public final int b;
    /** step. */
    public final int c;

    public h_2(int first, int last, int step) {
        super(first, last, step);
        this.a = getFirst();
        this.b = getLast();
        this.c = getStep();
    }

    @Override
    public Integer getStart() {
        return a;
    }

    @Override
    public Integer getEndInclusive() {
        return b;
    }

    @Override
    public boolean contains(Comparable value) {
        int v = (Integer) value;
        return a <= v && v <= b;
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty();
    }
}
