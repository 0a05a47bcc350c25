// Stand-in for the minified name kotlin.sequences.c_2 = R8 merge of DistinctSequence and sortedWith's sequence. Details in the comment below.
package kotlin.sequences;

import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the minified name kotlin.sequences.c_2: an R8 merge of two sequence classes built from a source
 * sequence and one argument, picked by kind: 0 is DistinctSequence (distinctBy(keySelector)), 2 is the sequence of
 * sortedWith(comparator).
 */
public final class c_2<T> implements Sequence<T> {
    private final Sequence<T> real;

    @SuppressWarnings("unchecked")
    public c_2(Sequence<? extends T> source, Object argument, int kind) {
        switch (kind) {
            case 0:
                real = SequencesKt.distinctBy(source, (Function1<? super T, ?>) argument);
                break;
            case 2:
                real = SequencesKt.sortedWith(source, (Comparator<? super T>) argument);
                break;
            default:
                throw new IllegalArgumentException("Unknown sequence kind " + kind);
        }
    }

    @Override
    public Iterator<T> iterator() {
        return real.iterator();
    }
}
