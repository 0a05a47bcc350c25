/*
 * Stores a LocalDate as year-month-day text through ISO_LOCAL_DATE and reads it with
 * LocalDate.parse, whose default format is the same ISO form, so the string round-trips; malformed
 * text throws DateTimeParseException.
 */
package app.serialization.time

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal object LocalDateSerializer : KSerializer<LocalDate> {
    override val descriptor: SerialDescriptor = kotlin.coroutines.intrinsics.a_2.a("JavaTimeLocalDate")
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(DateTimeFormatter.ISO_LOCAL_DATE.format(value))
    }
}
