// Stand-in for the minified name kotlinx.coroutines.flow.g_2 = Flow (collect is a). Details in the comment below.
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.c_2;

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.g_2: the Flow interface under its minified name, where
 * collect is {@code a(collector, continuation)} with the minified collector and continuation types. It is a real Flow:
 * collect (from real operators and Kotlin code) calls a with the collector and continuation adapted, and a with a real
 * FlowCollector (as the decompiled Java passes its Kotlin collectors) does the same. {@link #of} shows a real Flow as a
 * g_2, for the operators that return one.
 */
public interface g_2<T> extends Flow<T> {

    Object a(h_2<T> collector, c_2<? super Unit> continuation);

    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object a(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return a((h_2) h_2.of(collector), (c_2) c_2.of(continuation));
    }

    @Override
    default Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return a(collector, continuation);
    }

    @SuppressWarnings("unchecked")
    static <T> g_2<T> of(Flow<? extends T> flow) {
        if (flow instanceof g_2) {
            return (g_2<T>) flow;
        }
        return new Ref<>((Flow<T>) flow);
    }

    /** A real Flow seen as a g_2. */
    final class Ref<T> implements g_2<T> {
        private final Flow<T> real;

        Ref(Flow<T> real) {
            this.real = real;
        }

        @Override
        public Object a(h_2<T> collector, c_2<? super Unit> continuation) {
            return real.collect(collector, continuation);
        }
    }
}
