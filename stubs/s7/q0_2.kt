// Stand-in for the minified name s7.q0_2 = StringSerializer. Details in the comment below.
package s7

import kotlinx.serialization.builtins.serializer
import o7.a_2

/** Stand-in for the minified name s7.q0_2: StringSerializer (a is its INSTANCE). */
object q0_2 : a_2.Ref<String>(String.serializer()) {
    @JvmField
    val a: q0_2 = this
}
