package jsonsupport

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * The Moshi helpers the app's generated JSON adapters call, handed on to Moshi's own `Util`.
 */
object JsonFieldExceptions {

    /** The empty qualifier set for an adapter lookup without annotations. */
    @JvmField
    val EMPTY_ANNOTATIONS: Set<Annotation> = Util.NO_ANNOTATIONS

    /**
     * Kotlin's DefaultConstructorMarker class, the last parameter of a synthetic defaults
     * constructor (Moshi finds it whenever the Kotlin runtime is there, as it is in the app).
     */
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!

    val defaultConstructorMarker: Class<*>
        get() = DEFAULT_CONSTRUCTOR_MARKER

    /** The JSON qualifier annotations among [annotations]. */
    @JvmStatic
    fun toAnnotationSet(annotations: Array<Annotation>): Set<Annotation> = Util.jsonAnnotations(annotations)

    /** A non-null property read as JSON null. */
    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)

    /** A required property absent from the object. */
    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)

    /** A required constructor parameter that the object did not provide. */
    @JvmStatic
    fun missingRequired(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)
}
