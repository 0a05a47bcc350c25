/*
 * Writes and reads a LocalTime through ISO_LOCAL_TIME on both sides, so 09:05 is stored as
 * 09:05:00, a fraction appears only when nanoseconds are non-zero, and unparseable text throws
 * DateTimeParseException.
 */
package app.serialization.time

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal object LocalTimeSerializer : KSerializer<LocalTime> {
    override val descriptor: SerialDescriptor = kotlin.coroutines.intrinsics.a_2.a("JavaTimeLocalTime")
    override fun deserialize(decoder: Decoder): LocalTime = LocalTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_TIME)

    override fun serialize(encoder: Encoder, value: LocalTime) {
        encoder.encodeString(DateTimeFormatter.ISO_LOCAL_TIME.format(value))
    }
}
