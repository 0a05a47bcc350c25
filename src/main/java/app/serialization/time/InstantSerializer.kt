/*
 * Stores an Instant as text using ISO_INSTANT, which writes it in UTC with a trailing Z, and reads
 * it back with Instant.parse; text in any other form throws DateTimeParseException.
 */
package app.serialization.time

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.Instant
import java.time.format.DateTimeFormatter

internal object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = kotlin.coroutines.intrinsics.a_2.a("JavaTimeInstant")
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(DateTimeFormatter.ISO_INSTANT.format(value))
    }
}
