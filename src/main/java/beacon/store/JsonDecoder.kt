package beacon.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import jsonsupport.JsonFieldExceptions
import parser.RealTimeUserParser

/**
 * Decodes JSON to the specified type.
 *
 * Type arguments, when given, are combined with the type into a parameterized type.
 * E.g. to decode a list of agents:
 *    val jsonDecoder = JsonDecoder(List::class.java, BeaconAgent::class.java)
 */
class JsonDecoder<T>(type: Class<*>, vararg typeArgs: Class<*>) : RealTimeUserParser {
    /**
     * typeArgs combine with type. For example, (List, BeaconAgent) yields List<BeaconAgent>, and
     * no typeArgs looks up the plain class.
     */
    val adapter: JsonAdapter<T> = if (typeArgs.isEmpty()) {
        JsonAdapters.moshi.adapter<T>(type)
    } else {
        JsonAdapters.moshi.adapter<T>(
            Types.newParameterizedType(type, *typeArgs),
            JsonFieldExceptions.EMPTY_ANNOTATIONS,
            null
        )
    }

    fun fromJson(json: String): T? {
        return adapter.fromJson(json)
    }
}
