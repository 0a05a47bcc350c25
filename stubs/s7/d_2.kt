// Stand-in for the minified name s7.d_2 = R8 merge of the collection serializers (ArrayListSerializer). Details in the comment below.
package s7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import o7.a_2

/**
 * Stand-in for the minified name s7.d_2: an R8 merge of the collection serializers, picked by kind; the callers use
 * kind 0, ArrayListSerializer(element) (ListSerializer). Not generic: the callers build it bare.
 */
@Suppress("UNCHECKED_CAST")
class d_2(element: KSerializer<*>, kind: Int) : a_2.Ref<Any?>(
    when (kind) {
        0 -> ListSerializer(element) as KSerializer<Any?>
        else -> throw IllegalArgumentException("Unknown collection serializer kind $kind")
    }
)
