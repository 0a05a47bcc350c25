/*
 * Base dispatcher that subclasses complete by implementing dispatch; it sits in a coroutine
 * context under the ContinuationInterceptor key. get and minusKey also accept a v_2 subkey, and
 * they let the subkey's cast function decide whether this element counts as present.
 */
package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CoroutineDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    open fun dispatchYield(context: CoroutineContext, block: Runnable) {
        dispatch(context, block)
    }

    /**
     * Yields true for every dispatcher except an x0_2 instance.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return this !is x0_2
    }

    open fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        j7.a_2.c(parallelism)
        return j7.f_2(this, parallelism, name)
    }

    public final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is v_2<*, *>) {
            // A subkey matches when it is this element's own key or its flattened base key equals
            // it; the cast then returns this or null.
            if (this.key !== key && key.b !== this.key) {
                return null
            } else {
                return key.a(this) as E?
            }
        } else {
            return if (ContinuationInterceptor === key) this as E else null
        }
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is v_2<*, *>) {
            // Removal needs both a matching subkey and a non-null cast; otherwise the context
            // comes back unchanged.
            return if ((this.key === key || key.b === this.key) && key.a(this) != null)
                EmptyCoroutineContext
            else
                this
        }
        return if (ContinuationInterceptor === key) EmptyCoroutineContext else this
    }

    override fun toString(): String {
        return javaClass.simpleName + '@' + B.o(this)
    }

    companion object {
        /**
         * The cast accepts only CoroutineDispatcher instances and returns null for any other
         * interceptor.
         */
        @JvmField
        val a = v_2<ContinuationInterceptor, CoroutineDispatcher>(
            ContinuationInterceptor,
            { it as? CoroutineDispatcher },
        )
    }
}
