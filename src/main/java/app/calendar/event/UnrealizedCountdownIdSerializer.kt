// InlineClassDescriptor, StringSerializer and EMPTY_SERIALIZER_ARRAY are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calendar.event

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor as ClassMetadata
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer
import com.evberio.heycalendar.library.models.models.UnrealizedCountdownId

// Serializes the inline id class as its bare string value.
object UnrealizedCountdownIdSerializer : GeneratedSerializer<UnrealizedCountdownId> {
    /**
     * Assigned exactly once in init below, so it has no initializer here.
     */
    override val descriptor: ClassMetadata

    init {
        // The serial name is the id class's qualified name, and passing this lets the descriptor
        // take its element type from childSerializers.
        val serialDescriptor = InlineClassDescriptor("com.evberio.heycalendar.library.models.models.UnrealizedCountdownId", this)
        // One required element named id, paired with the single String serializer from
        // childSerializers.
        serialDescriptor.addElement("id", false)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: UnrealizedCountdownId) {
        val id = value.value
        // Going through the inline encoder writes only the string, so in JSON an id of abc becomes
        // "abc" rather than {"id":"abc"}.
        val elementEncoder = encoder.encodeInline(descriptor)
        if (elementEncoder != null) {
            elementEncoder.encodeString(id)
        }
    }

    override fun deserialize(decoder: Decoder): UnrealizedCountdownId {
        // The decoded string is wrapped unchanged; its content is not checked here.
        return UnrealizedCountdownId(decoder.decodeInline(descriptor).decodeString())
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
