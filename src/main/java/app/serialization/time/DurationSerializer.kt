/*
 * Serializes a java.time.Duration as its ISO-8601 string from toString, such as PT1H30M for ninety
 * minutes, and reads it back with Duration.parse, which throws DateTimeParseException on malformed
 * text.
 */
package app.serialization.time

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.Duration

internal object DurationSerializer : KSerializer<Duration> {
    override val descriptor: SerialDescriptor = kotlin.coroutines.intrinsics.a_2.a("JavaTimeDuration")
    override fun deserialize(decoder: Decoder): Duration = Duration.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Duration) {
        encoder.encodeString(value.toString())
    }
}
