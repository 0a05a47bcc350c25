// Stand-in for the minified name kotlinx.coroutines.flow.internal.h_2 = ChannelFlow (transformLatest / mapLatest). Details in the comment below.
package kotlinx.coroutines.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.c_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.g_2;

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.internal.h_2: the channel-backed flow (ChannelFlow, here
 * ChannelFlowTransformLatest) that transformLatest, mapLatest and flatMapLatest return. Holds the flow the real
 * operator built and collects it.
 */
public final class h_2<T> implements g_2<T> {
    private final Flow<T> real;

    public h_2(Flow<T> real) {
        this.real = real;
    }

    @Override
    public Object a(kotlinx.coroutines.flow.h_2<T> collector, c_2<? super Unit> continuation) {
        return real.collect(collector, continuation);
    }
}
