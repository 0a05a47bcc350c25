// Stand-in for the minified name kotlinx.coroutines.j0_2 = Job. Details in the comment below.
package kotlinx.coroutines

/**
 * Stand-in for the minified name kotlinx.coroutines.j0_2: the Job interface under its minified name; f is
 * cancel(cause).
 */
interface j0_2 : Job {
    fun f(cause: CancellationException?) = cancel(cause)
}
