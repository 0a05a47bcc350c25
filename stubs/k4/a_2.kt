// Stand-in for the minified name k4.a_2 = BuiltinSerializersKt (nullable). Details in the comment below.
package k4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** Stand-in for the minified name k4.a_2: BuiltinSerializersKt; d is the nullable form of a serializer. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
