// Stand-in for the minified name kotlinx.coroutines.flow.i_2 = merged FlowKt / SharedFlowKt / StateFlowKt functions. Details in the comment below.
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package kotlinx.coroutines.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.i_2: the merged FlowKt / SharedFlowKt / StateFlowKt
 * functions the app calls. Each hands on to the real operator; the operators that return a flow return it under the
 * minified flow types the callers declare (g_2, internal.h_2, J_2, S_2).
 */
object i_2 {

    /** MutableSharedFlow$default: bits 1, 2 and 4 of [mask] take the defaults of replay, extra buffer and overflow. */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): J_2<Any?> =
        J_2(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
            )
        )

    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): S_2 = S_2(MutableStateFlow(value))

    /** collectLatest(action). */
    @JvmStatic
    suspend fun <T> h(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    /** distinctUntilChanged(). */
    @JvmStatic
    fun <T> k(flow: Flow<T>): g_2<T> = g_2.of(flow.distinctUntilChanged())

    /** firstOrNull(). */
    @JvmStatic
    suspend fun <T> q(flow: Flow<T>): T? = flow.firstOrNull()

    /** flowOn(context). */
    @JvmStatic
    fun <T> r(flow: Flow<T>, context: CoroutineContext): g_2<T> = g_2.of(flow.flowOn(context))

    /** mapLatest(transform), with the transform first as the callers pass it. */
    @JvmStatic
    fun <T, R> u(transform: suspend (T) -> R, flow: Flow<T>): kotlinx.coroutines.flow.internal.h_2<R> =
        kotlinx.coroutines.flow.internal.h_2(flow.mapLatest(transform))

    /** transformLatest(transform): the body of flatMapLatest, whose lambda the callers pass. */
    @JvmStatic
    fun <T, R> v(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): kotlinx.coroutines.flow.internal.h_2<R> =
        kotlinx.coroutines.flow.internal.h_2(flow.transformLatest(transform))
}
