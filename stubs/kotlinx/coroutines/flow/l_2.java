// Stand-in for the minified name kotlinx.coroutines.flow.l_2 = the flow of onEach. Details in the comment below.
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.c_2;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.l_2: the flow that {@code upstream.onEach(action)} returns
 * (built with the action first, as the callers do). a is its collect.
 */
public final class l_2<T> implements g_2<T> {
    private final Flow<T> real;

    public l_2(Function2<? super T, ? super Continuation<? super Unit>, ?> action, Flow<? extends T> upstream) {
        this.real = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object a(h_2<T> collector, c_2<? super Unit> continuation) {
        return real.collect(collector, continuation);
    }
}
