// Stand-in for the minified name t7.b_2 = kotlinx.serialization.json.Json. Details in the comment below.
package t7

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat

/**
 * Stand-in for the minified name t7.b_2: the Json format under its minified name, over the real Json it holds: b is
 * decodeFromString (string first, as the callers pass it), d is encodeToString.
 */
class b_2(private val json: kotlinx.serialization.json.Json) : StringFormat by json {

    fun <T> b(string: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, string)

    fun <T> d(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)
}
