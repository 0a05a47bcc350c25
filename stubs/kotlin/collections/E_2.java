// Stand-in for the minified name kotlin.collections.E_2 = MapsKt (emptyMap, mapOf). Details in the comment below.
package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

/**
 * Stand-in for the minified name kotlin.collections.E_2: MapsKt; l is emptyMap(), q is mapOf(pairs).
 */
public final class E_2 {
    private E_2() {
    }

    public static Map<Object, Object> l() {
        return MapsKt.emptyMap();
    }

    @SafeVarargs
    public static <K, V> Map<K, V> q(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
