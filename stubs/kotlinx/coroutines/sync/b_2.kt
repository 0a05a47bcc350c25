// Stand-in for the minified name kotlinx.coroutines.sync.b_2 = SemaphoreImpl. Details in the comment below.
package kotlinx.coroutines.sync

/**
 * Stand-in for the minified name kotlinx.coroutines.sync.b_2: SemaphoreImpl(permits, acquiredPermits), the Semaphore
 * that Semaphore(...) makes; open, as the app extends it. Hands everything on to a real semaphore.
 */
open class b_2(permits: Int, acquiredPermits: Int) : Semaphore by Semaphore(permits, acquiredPermits)
