// Stand-in for the minified name j7.c_2 = kotlinx.coroutines.internal.ContextScope. Details in the comment below.
package j7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.z_2

/**
 * Stand-in for the minified name j7.c_2: kotlinx.coroutines.internal.ContextScope, the scope that
 * CoroutineScope(context) (kotlinx.coroutines.B.b) and the remembered composition scope are: a scope over a context.
 */
class c_2(context: CoroutineContext) : z_2 {
    override val coroutineContext: CoroutineContext = context

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
