// Stand-in for the minified name kotlinx.coroutines.s0_2 = JobSupport (the job launch returns). Details in the comment below.
package kotlinx.coroutines

/**
 * Stand-in for the minified name kotlinx.coroutines.s0_2: JobSupport, the job class of the coroutines that launch
 * starts (kotlinx.coroutines.B.w returns one). [Ref] shows a real job as one.
 */
interface s0_2 : j0_2 {

    /** A real job under the minified type. */
    class Ref(private val real: Job) : s0_2, Job by real {
        override fun toString(): String = real.toString()
    }
}
