// Stand-in for the minified name kotlin.sequences.m_2 = SequencesKt (filter, filterNot, map, toList). Details in the comment below.
package kotlin.sequences;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the minified name kotlin.sequences.m_2: SequencesKt; m is filterNot, l is filter, w is map, y is toList.
 * The predicates are the app's (T) -> Any functions returning a Boolean.
 */
public final class m_2 {
    private m_2() {
    }

    public static <T> Sequence<T> l(Sequence<? extends T> sequence, Function1<? super T, ?> predicate) {
        return SequencesKt.filter(sequence, element -> (Boolean) predicate.invoke(element));
    }

    public static <T> Sequence<T> m(Sequence<? extends T> sequence, Function1<? super T, ?> predicate) {
        return SequencesKt.filterNot(sequence, element -> (Boolean) predicate.invoke(element));
    }

    public static <T, R> Sequence<R> w(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static <T> List<T> y(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
