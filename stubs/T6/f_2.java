// Stand-in for the minified kotlin.ranges.IntProgression (T6.f_2): the real class, built from first, last and step
// as IntProgression.fromClosedRange does.
package T6;

import kotlin.ranges.IntProgression;

public class f_2 extends IntProgression {
    public f_2(int first, int last, int step) {
        super(first, last, step);
    }
}
