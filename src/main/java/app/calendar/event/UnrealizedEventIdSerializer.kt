package app.calendar.event

import app.kind.ClassMetadata
import app.serialization.KSerializer
import app.serialization.encoding.Decoder
import app.serialization.encoding.Encoder
import app.serialization.internal.GeneratedSerializer
import app.serialization.internal.InlineClassDescriptor
import app.serialization.internal.SerialConstructorHelper
import app.serialization.internal.StringSerializer
import com.evberio.heycalendar.library.models.models.UnrealizedEventId

// Serializes the inline id class as its bare string value.
object UnrealizedEventIdSerializer : GeneratedSerializer<UnrealizedEventId> {
    override val descriptor: ClassMetadata

    init {
        // The serial name is the fully qualified class name, with one required element "id".
        // Renaming either changes the descriptor that formats match on.
        val serialDescriptor = InlineClassDescriptor("com.evberio.heycalendar.library.models.models.UnrealizedEventId", this)
        serialDescriptor.addElement("id", false)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: UnrealizedEventId) {
        val id = value.id
        val elementEncoder = encoder.encodeInline(descriptor)
        // When encodeInline returns null, nothing is written for this value.
        if (elementEncoder != null) {
            elementEncoder.encodeString(id)
        }
    }

    override fun deserialize(decoder: Decoder): UnrealizedEventId {
        // The decoded string is wrapped as is, without any checks.
        return UnrealizedEventId(decoder.decodeInline(descriptor).decodeString())
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The one child is the string id, matching the single descriptor element.
        return arrayOf(StringSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return SerialConstructorHelper.emptySerializers
    }
}
