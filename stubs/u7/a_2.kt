// Stand-in for the minified name u7.a_2 = SerializersModuleKt (EmptySerializersModule). Details in the comment below.
package u7

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** Stand-in for the minified name u7.a_2: SerializersModuleKt; a is the EmptySerializersModule. */
object a_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
