// Stand-in for the minified name kotlinx.coroutines.flow.F_2 = SafeFlow (the flow { } builder). Details in the comment below.
package kotlinx.coroutines.flow

import kotlin.coroutines.c_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.F_2: SafeFlow, the flow that the `flow { }` builder makes
 * from its block (Room's query flows are such flows). Built by the real builder; a is its collect, run on the
 * caller's continuation.
 */
class F_2<T>(block: suspend FlowCollector<T>.() -> Unit) : g_2<T> {
    private val real: Flow<T> = flow(block)

    override fun a(collector: h_2<T>, continuation: c_2<in Unit>): Any? =
        suspend { real.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
}
