// Stand-in for the minified name kotlinx.coroutines.flow.J_2 = SharedFlowImpl (MutableSharedFlow). Details in the comment below.
package kotlinx.coroutines.flow

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.J_2: SharedFlowImpl, the MutableSharedFlow that
 * MutableSharedFlow(...) makes (see i_2.b). Hands everything on to the real shared flow it holds: b is
 * resetReplayCache, c is emit, and the static l is collect (SharedFlowImpl.collect$suspendImpl) for Java callers.
 */
class J_2<T>(private val real: MutableSharedFlow<T>) : B<T>, MutableSharedFlow<T> by real {

    fun b() = real.resetReplayCache()

    suspend fun c(value: T) = real.emit(value)

    companion object {
        @JvmStatic
        suspend fun <T> l(flow: J_2<T>, collector: FlowCollector<T>): Nothing = flow.real.collect(collector)
    }
}
