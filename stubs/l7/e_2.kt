// Stand-in for the minified name l7.e_2 = kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default). Details in the comment below.
package l7

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.w_2

/**
 * Stand-in for the minified name l7.e_2: kotlinx.coroutines.scheduling.DefaultScheduler, the dispatcher behind
 * Dispatchers.Default (kotlinx.coroutines.J_2.a), handing every dispatch to it.
 */
object e_2 : w_2(Dispatchers.Default)
