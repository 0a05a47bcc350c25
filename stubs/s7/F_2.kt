// Stand-in for the minified name s7.F_2 = R8 merge of the map serializers (LinkedHashMapSerializer). Details in the comment below.
package s7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import o7.a_2

/**
 * Stand-in for the minified name s7.F_2: an R8 merge of the map serializers, picked by kind; the callers use kind 1,
 * LinkedHashMapSerializer(key, value) (MapSerializer).
 */
class F_2<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>, kind: Int) : a_2.Ref<Map<K, V>>(
    when (kind) {
        1 -> MapSerializer(keySerializer, valueSerializer)
        else -> throw IllegalArgumentException("Unknown map serializer kind $kind")
    }
)
