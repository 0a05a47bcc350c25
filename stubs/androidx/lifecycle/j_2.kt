// Stand-in for the minified lifecycle name androidx.lifecycle.j_2: DispatchQueue (d = its queue of
// pending runnables, a = drainQueue). Lifecycle keeps its own queues; nothing in the app creates one.
package androidx.lifecycle

import java.util.Queue

abstract class j_2 {

    @JvmField
    val d: Queue<Runnable> = java.util.ArrayDeque()

    abstract fun a()
}
