// Stand-in for the minified name s7.P_2 = LongSerializer. Details in the comment below.
package s7

import kotlinx.serialization.builtins.serializer
import o7.a_2

/** Stand-in for the minified name s7.P_2: LongSerializer (a is its INSTANCE). */
object P_2 : a_2.Ref<Long>(Long.serializer()) {
    @JvmField
    val a: P_2 = this
}
