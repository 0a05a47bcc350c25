// Stand-in for the minified name D7.a_2 = HandlerContext's delayed-resume Runnable. Details in the comment below.
package D7

/**
 * Stand-in for the minified name D7.a_2: the Runnable that HandlerContext posts for a delayed resume (the callers
 * remove it from the handler again on cancellation).
 */
fun interface a_2 : Runnable
