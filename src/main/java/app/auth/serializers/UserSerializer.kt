/*
 * Converts User to and from a structured format through a five-element descriptor, nesting a full
 * contact that ContactSerializer decodes and encodes. IdentitySerializer wraps it in a list
 * serializer for Identity's all_users element. Only auto_responder is optional: serialize omits it
 * when false unless the format asks for defaults, and deserialize then falls back to false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.Contact
import com.evberio.heyshared.library.models.auth.User
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UserSerializer : GeneratedSerializer<User> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.User", UserSerializer, 5).apply {
            addElement("id", false)
            addElement("contact", false)
            addElement("account_id", false)
            addElement("account_purpose_icon_url", false)
            addElement("auto_responder", true)
        }

    /**
     * The order must match the addElement calls, because the descriptor reads element descriptors
     * from here by position. contact is not nullable, unlike account_purpose_icon_url.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer, ContactSerializer, LongSerializer, StringSerializer.nullable, BooleanSerializer)

    override fun deserialize(decoder: Decoder): User {
        // Numeric ids default to 0 and stay 0 if absent. A missing contact leaves the lateinit
        // unset, so the User constructor call throws UninitializedPropertyAccessException.
        var id = 0L
        lateinit var contact: Contact
        var accountId = 0L
        var accountPurposeIconUrl: String? = null
        var autoResponder = false

        decoder.decodeStructure(descriptor) {
            var loop = true
            while (loop) when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> id = decodeLongElement(descriptor, index)
                // Decodes the nested contact structure in place, and any exception thrown inside
                // ContactSerializer propagates out of this method.
                1 -> contact = decodeSerializableElement(descriptor, index, ContactSerializer)
                2 -> accountId = decodeLongElement(descriptor, index)
                3 -> accountPurposeIconUrl = decodeNullableSerializableElement(descriptor, index, StringSerializer, accountPurposeIconUrl)
                4 -> autoResponder = decodeBooleanElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        return User(id, contact, accountId, accountPurposeIconUrl, autoResponder)
    }

    override fun serialize(encoder: Encoder, value: User) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.id)
            encodeSerializableElement(descriptor, 1, ContactSerializer, value.contact)
            encodeLongElement(descriptor, 2, value.accountId)
            encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.accountPurposeIconUrl)
            // By default only a true autoResponder is written; on decoding, false is restored from
            // the initial value in deserialize.
            if (shouldEncodeElementDefault(descriptor, 4) || value.autoResponder != false)
                encodeBooleanElement(descriptor, 4, value.autoResponder)
        }
    }
}
