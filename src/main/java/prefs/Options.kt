package prefs

import kotlinx.serialization.json.Json

/**
 * How a preferences store encodes its values: each one is kept as a JSON string, written and read
 * with the Json of [serialization].
 */
class Options(@JvmField val serialization: Serialization) {

    /** The Json of [serialization]. */
    val json: Json
        get() = serialization.format

    /** The string format of the stored values. */
    class Serialization(@JvmField val format: Json) {

        /** The same Json as [format]. */
        val json: Json
            get() = format
    }
}
