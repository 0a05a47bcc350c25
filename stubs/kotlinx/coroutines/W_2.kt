// Stand-in for the minified name kotlinx.coroutines.W_2 = ExecutorCoroutineDispatcherImpl. Details in the comment below.
package kotlinx.coroutines

import java.util.concurrent.Executor

/**
 * Stand-in for the minified name kotlinx.coroutines.W_2: ExecutorCoroutineDispatcherImpl, the dispatcher that
 * executor.asCoroutineDispatcher() makes (WorkManager's task dispatcher over its background executor).
 */
class W_2(executor: Executor) : w_2(executor.asCoroutineDispatcher())
