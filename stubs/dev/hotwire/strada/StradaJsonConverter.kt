// Stand-in for dev.hotwire:strada (not served): the json converters that message data goes through. Strada.config
// holds one; KotlinXJsonConverter uses kotlinx.serialization, a StradaJsonTypeConverter is any class-based converter.
package dev.hotwire.strada

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

abstract class StradaJsonConverter {
    companion object {
        const val NO_CONVERTER = "A Strada.config.jsonConverter must be set to encode or decode json"
        const val INVALID_CONVERTER =
            "The configured json converter must implement a StradaJsonTypeConverter or use the provided KotlinXJsonConverter."

        inline fun <reified T> toObject(jsonData: String): T? {
            val converter = requireNotNull(Strada.config.jsonConverter) { NO_CONVERTER }
            return when (converter) {
                is KotlinXJsonConverter -> converter.toObject<T>(jsonData)
                is StradaJsonTypeConverter -> converter.toObject(jsonData, T::class.java)
                else -> throw IllegalStateException(INVALID_CONVERTER)
            }
        }

        inline fun <reified T> toJson(data: T): String {
            val converter = requireNotNull(Strada.config.jsonConverter) { NO_CONVERTER }
            return when (converter) {
                is KotlinXJsonConverter -> converter.toJson(data)
                is StradaJsonTypeConverter -> converter.toJson(data, T::class.java)
                else -> throw IllegalStateException(INVALID_CONVERTER)
            }
        }
    }
}

abstract class StradaJsonTypeConverter : StradaJsonConverter() {
    abstract fun <T> toObject(jsonData: String, type: Class<T>): T?

    abstract fun <T> toJson(data: T, type: Class<T>): String
}

class KotlinXJsonConverter : StradaJsonConverter() {
    val json = Json { ignoreUnknownKeys = true }

    /** Null when the json does not decode to T. */
    inline fun <reified T> toObject(jsonData: String): T? =
        try {
            json.decodeFromString(serializer(typeOf<T>()), jsonData) as T
        } catch (e: Exception) {
            logException(e)
            null
        }

    /**
     * The serializer is looked up at run time (the type's Companion.serializer()), as the app's Java message classes
     * have theirs there; the compile-time lookup knows only the classes the serialization plugin compiled.
     */
    inline fun <reified T> toJson(data: T): String = json.encodeToString(serializer(typeOf<T>()), data)
}
