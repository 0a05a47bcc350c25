// Stand-in for the minified Sentry name d0_2: JsonObjectReader as the decompiled deserializers call it (b = the
// underlying Gson JsonReader; w0 = nextOrNull, o0 = nextListOrNull, v0 = nextObjectOrNull, y0 = nextStringOrNull).
// It is an ObjectReader handing every call on to a real JsonObjectReader over the same text.
package io.sentry

import io.sentry.vendor.gson.stream.a_2
import java.io.Reader

class d0_2 private constructor(@JvmField val real: JsonObjectReader, @JvmField val b: a_2) : ObjectReader by real {
    constructor(reader: Reader) : this(JsonObjectReader(reader), a_2(reader))

    init {
        // The real reader reads through b, so both see the same position in the text.
        val field = JsonObjectReader::class.java.getDeclaredField("jsonReader")
        field.isAccessible = true
        field.set(real, b)
    }

    /** JsonObjectReader.nextOrNull(logger, deserializer). */
    fun w0(logger: ILogger, deserializer: JsonDeserializer<*>): Any? = real.nextOrNull(logger, deserializer)

    /** JsonObjectReader.nextListOrNull(logger, deserializer). */
    fun o0(logger: ILogger, deserializer: JsonDeserializer<*>): List<*>? = real.nextListOrNull(logger, deserializer)

    /** JsonObjectReader.nextObjectOrNull(). */
    fun v0(): Any? = real.nextObjectOrNull()

    /** JsonObjectReader.nextStringOrNull(). */
    fun y0(): String? = real.nextStringOrNull()
}
