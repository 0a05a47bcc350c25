/*
 * Converts ApiContact to and from an eight-element structure: a Long id, six required strings and
 * a nullable updated_at. This follows the plugin-generated pattern. The descriptor's indices 0 to
 * 7 tie together childSerializers, the index branches in deserialize and the ordered encode calls
 * in serialize. ApiContactSerializer is also used by the user and identity serializers, so a
 * change to its element names or order also changes how contacts nested inside those structures
 * are read and written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.serializers

import com.evberio.heyshared.library.models.auth.api.ApiContact
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ApiContactSerializer : GeneratedSerializer<ApiContact> {
    /**
     * None of the eight elements is marked optional. The names here, such as email_address and
     * avatar_background_color, are the keys on the wire.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.api.ApiContact", this, 8).apply {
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
     * Only the last entry, updated_at, is nullable, and the order follows the descriptor indices 0
     * to 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable)

    /**
     * Decodes elements in the order the decoder reports them. Each branch sets its own bit in
     * seen, so all eight present gives 0xFF. Unknown indices throw UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ApiContact {
        var index: Int
        val input = decoder.beginStructure(descriptor)
        // bit n is set once element n has been read
        var seen = 0
        var id = 0L
        var name: String? = null
        var emailAddress: String? = null
        var avatarUrl: String? = null
        var initials: String? = null
        var avatarBackgroundColor: String? = null
        var contactableType: String? = null
        var updatedAt: String? = null
        var allDecoded = true
        // The loop ends only when decodeElementIndex returns -1. A key that repeats overwrites the
        // value decoded earlier.
        while (allDecoded) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> allDecoded = false
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    emailAddress = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    avatarUrl = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    initials = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    avatarBackgroundColor = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    contactableType = input.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    // updated_at is the only element read through the nullable path, with the
                    // current value passed as the previous value. A decoded null keeps updatedAt
                    // null.
                    updatedAt = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), updatedAt)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The six required strings are checked in argument order, and the first null throws. For
        // example, input missing both initials and avatar_url reports avatar_url, because it is
        // checked earlier. The id is not checked here and stays 0 if it was absent, and updatedAt
        // is passed through even when null.
        return ApiContact(id, name ?: throw SerializationException("Field 'name' is required"), emailAddress ?: throw SerializationException("Field 'email_address' is required"), avatarUrl ?: throw SerializationException("Field 'avatar_url' is required"), initials ?: throw SerializationException("Field 'initials' is required"), avatarBackgroundColor ?: throw SerializationException("Field 'avatar_background_color' is required"), contactableType ?: throw SerializationException("Field 'contactable_type' is required"), updatedAt)
    }

    /**
     * Writes the id, then the six strings, then updated_at through the nullable serializer, all in
     * descriptor index order.
     */
    override fun serialize(encoder: Encoder, value: ApiContact) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeStringElement(descriptor, 2, value.emailAddress)
        output.encodeStringElement(descriptor, 3, value.avatarUrl)
        output.encodeStringElement(descriptor, 4, value.initials)
        output.encodeStringElement(descriptor, 5, value.avatarBackgroundColor)
        output.encodeStringElement(descriptor, 6, value.contactableType)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.updatedAt)
        output.endStructure(descriptor)
    }
}
