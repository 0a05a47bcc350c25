// Stand-in for the minified name kotlin.collections.v_2 = CollectionsKt (removeAll). Details in the comment below.
package kotlin.collections;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the minified name kotlin.collections.v_2: CollectionsKt (MutableCollections); removeAll(list, predicate).
 */
public final class v_2 {
    private v_2() {
    }

    /** The predicate answers a Boolean (the decompiled callers hand a function typed to answer any object). */
    @SuppressWarnings("unchecked")
    public static <T> boolean removeAll(List<T> list, Function1<? super T, ?> predicate) {
        return CollectionsKt.removeAll(list, (Function1<? super T, Boolean>) predicate);
    }
}
