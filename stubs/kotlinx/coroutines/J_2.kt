// Stand-in for the minified name kotlinx.coroutines.J_2 = Dispatchers. Details in the comment below.
package kotlinx.coroutines

import l7.e_2

/**
 * Stand-in for the minified name kotlinx.coroutines.J_2: the Dispatchers object; [a] is Dispatchers.Default.
 */
object J_2 {
    @JvmField
    val a: e_2 = e_2
}
