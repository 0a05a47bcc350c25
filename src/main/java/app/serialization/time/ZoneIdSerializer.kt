/*
 * Stores a ZoneId as its id string, either a region such as Europe/Paris or an offset such as
 * +02:00, and rebuilds it with ZoneId.of, which throws DateTimeException for an unknown id.
 */
package app.serialization.time

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.ZoneId

internal object ZoneIdSerializer : KSerializer<ZoneId> {
    override val descriptor: SerialDescriptor = kotlin.coroutines.intrinsics.a_2.a("ZoneId")
    override fun deserialize(decoder: Decoder): ZoneId =
        ZoneId.of(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ZoneId) {
        encoder.encodeString(value.id)
    }
}
