// Stand-in for the minified kotlin.ranges.ClosedRange (T6.c_2): the real interface, with the minified accessors a()
// (start) and c() (endInclusive) that the decompiled code calls. Java, since Java files use it as a type.
package T6;

import kotlin.ranges.ClosedRange;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface c_2 extends ClosedRange {
    /** getStart(). */
    default Comparable a() {
        return getStart();
    }

    /** getEndInclusive(). */
    default Comparable c() {
        return getEndInclusive();
    }
}
