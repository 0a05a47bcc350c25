// Stand-in for the minified name s7.g_2 = BooleanSerializer. Details in the comment below.
package s7

import kotlinx.serialization.builtins.serializer
import o7.a_2

/** Stand-in for the minified name s7.g_2: BooleanSerializer (a is its INSTANCE). */
object g_2 : a_2.Ref<Boolean>(Boolean.serializer()) {
    @JvmField
    val a: g_2 = this
}
