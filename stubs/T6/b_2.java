// Stand-in for the minified kotlin.ranges.ClosedFloatingPointRange (T6.b_2): the real interface, as a T6.c_2.
package T6;

import kotlin.ranges.ClosedFloatingPointRange;

@SuppressWarnings("rawtypes")
public interface b_2 extends c_2, ClosedFloatingPointRange {
}
