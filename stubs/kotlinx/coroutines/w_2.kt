// Stand-in for the minified name kotlinx.coroutines.w_2 = CoroutineDispatcher. Details in the comment below.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for the minified name kotlinx.coroutines.w_2: the CoroutineDispatcher class under its minified name. The
 * minified dispatchers (l7.e_2, W_2) are w_2s over a real dispatcher, to which they hand every dispatch.
 */
open class w_2(private val real: CoroutineDispatcher) : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) = real.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = real.isDispatchNeeded(context)

    override fun toString(): String = real.toString()
}
