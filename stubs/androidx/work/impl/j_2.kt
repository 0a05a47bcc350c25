// Stand-in for the minified WorkManager name androidx.work.impl.j_2: Processor, as the app's merged
// runnables see it (k = its lock, j = its outer execution listeners, c = getWorkerWrapperUnsafe,
// b = cleanUpWorkerUnsafe, i = startWork, l = its log tag). WorkManager runs its own Processor;
// nothing in the app creates one of these, so the members that need a running processor are abstract.
package androidx.work.impl

import androidx.work.Logger

abstract class j_2 {

    @JvmField
    val k: Any = Any()

    @JvmField
    val j: MutableList<e_2> = ArrayList()

    abstract fun c(workSpecId: String): y_2?

    abstract fun b(workSpecId: String): y_2?

    abstract fun i(token: StartStopToken?, runtimeExtras: Any?): Boolean

    companion object {
        @JvmField
        val l: String = Logger.tagWithPrefix("Processor")
    }
}
