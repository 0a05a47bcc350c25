// Stand-in for the minified name kotlinx.coroutines.flow.h_2 = FlowCollector. Details in the comment below.
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.h_2: the FlowCollector interface under its minified name
 * (emit keeps its real name). {@link #of} lets a real FlowCollector be handed to the decompiled Flow implementations.
 */
public interface h_2<T> extends FlowCollector<T> {

    @SuppressWarnings("unchecked")
    static <T> h_2<T> of(FlowCollector<? super T> collector) {
        if (collector instanceof h_2) {
            return (h_2<T>) collector;
        }
        return new Ref<>((FlowCollector<T>) collector);
    }

    /** A real FlowCollector seen as an h_2. */
    final class Ref<T> implements h_2<T> {
        private final FlowCollector<T> real;

        Ref(FlowCollector<T> real) {
            this.real = real;
        }

        @Override
        public Object emit(T value, Continuation<? super Unit> continuation) {
            return real.emit(value, continuation);
        }
    }
}
