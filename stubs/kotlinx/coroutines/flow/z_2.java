// Stand-in for the minified name kotlinx.coroutines.flow.z_2 = the flow of combine(flow, flow2, transform). Details in the comment below.
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.c_2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.z_2: the flow that {@code combine(flow, flow2, transform)}
 * returns. a is its collect.
 */
public final class z_2<T1, T2, R> implements g_2<R> {
    private final Flow<R> real;

    public z_2(Flow<? extends T1> flow, Flow<? extends T2> flow2,
               Function3<? super T1, ? super T2, ? super Continuation<? super R>, ?> transform) {
        this.real = FlowKt.combine(flow, flow2, transform);
    }

    @Override
    public Object a(h_2<R> collector, c_2<? super Unit> continuation) {
        return real.collect(collector, continuation);
    }
}
