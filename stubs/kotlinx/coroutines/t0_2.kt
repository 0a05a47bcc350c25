// Stand-in for the minified name kotlinx.coroutines.t0_2 = JobImpl (CompletableJob). Details in the comment below.
package kotlinx.coroutines

/**
 * Stand-in for the minified name kotlinx.coroutines.t0_2: JobImpl, the CompletableJob that Job() and SupervisorJob()
 * make (kotlinx.coroutines.B.d returns one). [Ref] shows a real CompletableJob as one.
 */
interface t0_2 : s0_2, CompletableJob {

    /** A real CompletableJob under the minified type. */
    class Ref(private val real: CompletableJob) : t0_2, CompletableJob by real {
        override fun toString(): String = real.toString()
    }
}
