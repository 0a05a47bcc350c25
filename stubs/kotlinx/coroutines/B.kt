// Stand-in for the minified name kotlinx.coroutines.B = merged BuildersKt / CoroutineScopeKt / SupervisorKt functions. Details in the comment below.
package kotlinx.coroutines

import j7.c_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stand-in for the minified name kotlinx.coroutines.B: the merged BuildersKt / CoroutineScopeKt / SupervisorKt
 * functions the app calls, each handing on to the real one.
 */
object B {

    /** CoroutineScope(context). */
    @JvmStatic
    fun b(context: CoroutineContext): c_2 = c_2(CoroutineScope(context).coroutineContext)

    /** SupervisorJob(): the job of the app's long-lived repository scopes. */
    @JvmStatic
    fun d(): t0_2 = t0_2.Ref(SupervisorJob())

    /** runBlocking(context, block). */
    @JvmStatic
    fun <T> A(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    /** launch$default: bit 1 of [mask] takes the default context, bit 2 the default start. */
    @JvmStatic
    fun w(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): s0_2 = s0_2.Ref(
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block,
        )
    )
}
