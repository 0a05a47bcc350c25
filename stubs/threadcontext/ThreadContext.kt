// Stand-in for the kotlinx.coroutines thread-context names that R8 merged into the app's dispatch
// lambdas (app.di.definitions.KoinDefinitionDispatcher cases 5-7): ContextElement is
// kotlinx.coroutines.ThreadContextElement; ContextSnapshot is kotlinx.coroutines.internal.ThreadState,
// which the library keeps private, so it is written out here with the fields the fold reads.
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

typealias ContextElement = ThreadContextElement<*>

/**
 * The state kotlinx.coroutines folds over a context when it updates the thread context: the old
 * value of each ThreadContextElement is stored at the same [index] as the element.
 */
class ContextSnapshot(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values: Array<Any?> = arrayOfNulls(n)
    @JvmField val elements: Array<ContextElement?> = arrayOfNulls(n)
    @JvmField var index: Int = 0
}
