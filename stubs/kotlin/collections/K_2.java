// Stand-in for the minified name kotlin.collections.K_2 = SetsKt (setOf). Details in the comment below.
package kotlin.collections;

import java.util.Set;

/**
 * Stand-in for the minified name kotlin.collections.K_2: SetsKt; m is setOf(element).
 */
public final class K_2 {
    private K_2() {
    }

    public static <T> Set<T> m(T element) {
        return SetsKt.setOf(element);
    }
}
