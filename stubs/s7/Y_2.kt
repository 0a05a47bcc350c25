// Stand-in for the minified name s7.Y_2 = NullableSerializer. Details in the comment below.
package s7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import o7.a_2

/** Stand-in for the minified name s7.Y_2: NullableSerializer(serializer), the serializer's nullable form. */
class Y_2<T : Any>(serializer: KSerializer<T>) : a_2.Ref<T?>(serializer.nullable)
