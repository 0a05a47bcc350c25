/*
 * Converts Contact to and from a structured format by hand through an eight-element descriptor,
 * with deserialize and serialize addressing the same indices 0 to 7. It is reused as the element
 * serializer for Identity's primary contact and for User's contact. No element is optional, and
 * serialize writes every one each time, so the output always holds all eight names. updated_at is
 * the only nullable element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.Contact
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ContactSerializer : GeneratedSerializer<Contact> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.Contact", ContactSerializer, 8).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("email_address", false)
            addElement("avatar_url", false)
            addElement("initials", false)
            addElement("avatar_background_color", false)
            addElement("contactable_type", false)
            addElement("updated_at", false)
        }

    /**
     * Positions here back the descriptor's element descriptors, so they must follow the addElement
     * order: a Long first, then six strings, then a nullable string.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): Contact {
        // id has no unset state, so a missing id silently stays 0. A missing string element
        // instead leaves its lateinit unset, and the Contact constructor call throws
        // UninitializedPropertyAccessException.
        var id = 0L
        lateinit var name: String
        lateinit var emailAddress: String
        lateinit var avatarUrl: String
        lateinit var initials: String
        lateinit var avatarBackgroundColor: String
        lateinit var contactableType: String
        var updatedAt: String? = null
        decoder.decodeStructure(descriptor) {
            var loop = true
            // Order of arrival doesn't matter, since each index lands in its own variable. A
            // repeat replaces the earlier value, and an index beyond 7 throws
            // UnknownFieldException.
            while (loop) when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> id = decodeLongElement(descriptor, index)
                1 -> name = decodeStringElement(descriptor, index)
                2 -> emailAddress = decodeStringElement(descriptor, index)
                3 -> avatarUrl = decodeStringElement(descriptor, index)
                4 -> initials = decodeStringElement(descriptor, index)
                5 -> avatarBackgroundColor = decodeStringElement(descriptor, index)
                6 -> contactableType = decodeStringElement(descriptor, index)
                // The current value goes in as the previous one, and it is null unless updated_at
                // has already appeared.
                7 -> updatedAt = decodeNullableSerializableElement(descriptor, index, StringSerializer, updatedAt)
                else -> throw UnknownFieldException(index)
            }
        }
        return Contact(id, name, emailAddress, avatarUrl, initials, avatarBackgroundColor, contactableType, updatedAt)
    }

    override fun serialize(encoder: Encoder, value: Contact) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.emailAddress)
            encodeStringElement(descriptor, 3, value.avatarUrl)
            encodeStringElement(descriptor, 4, value.initials)
            encodeStringElement(descriptor, 5, value.avatarBackgroundColor)
            encodeStringElement(descriptor, 6, value.contactableType)
            // This is written even when null; how a null element appears is left to the format.
            encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.updatedAt)
        }
    }
}
