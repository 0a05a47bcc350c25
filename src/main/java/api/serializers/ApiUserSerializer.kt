/*
 * Converts ApiUser to and from a five-element structure: an id, a nested contact decoded through
 * ApiContactSerializer, an account id, an optional icon URL and an auto_responder flag, following
 * the plugin-generated pattern. The descriptor indices tie together childSerializers, the index
 * branches in deserialize and the encode order in serialize. auto_responder is the one optional
 * element. When decoding it defaults to false if absent, and when encoding it is left out while
 * false unless the format asks for defaults to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.serializers

import com.evberio.heyshared.library.models.auth.api.ApiContact
import com.evberio.heyshared.library.models.auth.api.ApiUser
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
object ApiUserSerializer : GeneratedSerializer<ApiUser> {
    /**
     * auto_responder is the only element marked optional, which matches the false default it keeps
     * when absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.api.ApiUser", this, 5).apply {
            addElement("id", false)
            addElement("contact", false)
            addElement("account_id", false)
            addElement("account_purpose_icon_url", false)
            addElement("auto_responder", true)
        }

    /**
     * The contact entry is ApiContactSerializer without nullable wrapping, so a null contact is
     * not accepted here. Only account_purpose_icon_url is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), ApiContactSerializer, Long.serializer(), String.serializer().nullable, Boolean.serializer())

    /**
     * Each index decodes its element and sets its bit in seen, from 0x1 for id to 0x10 for
     * auto_responder. Indices outside 0..4 throw UnknownFieldException, and -1 ends the loop.
     */
    override fun deserialize(decoder: Decoder): ApiUser {
        var index: Int
        val input = decoder.beginStructure(descriptor)
        // bit n is set once element n has been read
        var seen = 0
        var id = 0L
        var contact: ApiContact? = null
        var accountId = 0L
        var accountPurposeIconUrl: String? = null
        var autoResponder = false
        var allDecoded = true
        while (allDecoded) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> allDecoded = false
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The contact goes through the non-nullable path, with the current contact
                    // passed as the previous value.
                    contact = input.decodeSerializableElement(descriptor, 1, ApiContactSerializer, contact)
                    seen = seen or 2
                }
                2 -> {
                    accountId = input.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    accountPurposeIconUrl = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), accountPurposeIconUrl)
                    seen = seen or 8
                }
                4 -> {
                    autoResponder = input.decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // id and account_id are Longs that start at 0, so their presence can only be seen through
        // bits 1 and 4 of seen. For example, seen = 0x1B (id, contact, icon URL, auto_responder)
        // lacks bit 4, so account_id is reported as missing.
        if ((seen and 1) == 0) throw SerializationException("Field 'id' is required")
        if ((seen and 4) == 0) throw SerializationException("Field 'account_id' is required")
        // contact is checked through its null value rather than its bit. autoResponder stays false
        // if auto_responder never appeared.
        return ApiUser(id, contact ?: throw SerializationException("Field 'contact' is required"), accountId, accountPurposeIconUrl, autoResponder)
    }

    override fun serialize(encoder: Encoder, value: ApiUser) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.id)
        output.encodeSerializableElement(descriptor, 1, ApiContactSerializer, value.contact)
        output.encodeLongElement(descriptor, 2, value.accountId)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.accountPurposeIconUrl)
        // Asks whether the format wants defaults encoded, for example Json with encodeDefaults
        // enabled. Without that, a false auto_responder is not written, and decoding restores
        // false.
        val encodeDefault = output.shouldEncodeElementDefault(descriptor, 4)
        // "auto_responder" is optional and left out while it is false
        if (encodeDefault || value.autoResponder != false)
            output.encodeBooleanElement(descriptor, 4, value.autoResponder)
        output.endStructure(descriptor)
    }
}
