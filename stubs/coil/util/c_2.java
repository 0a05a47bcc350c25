// Stand-in for the minified Coil name coil.util.c_2: Coil's internal collection helpers (e = toImmutableList: an
// unmodifiable copy of the list).
package coil.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    /** An unmodifiable copy of [list]. */
    public static <T> List<T> e(List<? extends T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return Collections.unmodifiableList(new ArrayList<>(list));
        }
    }
}
