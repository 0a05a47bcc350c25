/*
 * Converts ApiAccount to and from a six-element structure for any kotlinx.serialization format,
 * following the pattern the serialization plugin generates. The descriptor fixes each element's
 * name and index, from 0 to 5. serialize writes the elements in that index order. deserialize
 * accepts them in whatever order the decoder reports indices, stopping when the decoder signals
 * the end. childSerializers lists the serializer for each element at the same index, so a change
 * to any element must be made at the same index in all four members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.serializers

import com.evberio.heyshared.library.models.auth.api.ApiAccount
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
object ApiAccountSerializer : GeneratedSerializer<ApiAccount> {
    /**
     * The element count of 6 and the order of the addElement calls set the indices that the when
     * branches and encode calls below depend on. No element is marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.api.ApiAccount", this, 6).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("purpose", false)
            addElement("domain", false)
            addElement("status", false)
            addElement("trial", false)
        }

    /**
     * Entries 3 and 4 (domain and status) are wrapped as nullable, which matches the nullable
     * decode and encode calls used for those indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, Boolean.serializer())

    /**
     * Each index decodes one element and sets its bit in seen, so a full record ends with seen at
     * 0x3F. An index outside 0..5 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ApiAccount {
        var index: Int
        val input = decoder.beginStructure(descriptor)
        // bit n is set once element n has been read
        var seen = 0
        var id = 0L
        var name: String? = null
        var purpose: String? = null
        var domain: String? = null
        var status: String? = null
        var trial = false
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
                    name = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    purpose = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The current domain is passed in as the previous value. A decoded null leaves
                    // domain as null.
                    domain = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), domain)
                    seen = seen or 8
                }
                4 -> {
                    status = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), status)
                    seen = seen or 0x10
                }
                5 -> {
                    trial = input.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Only name and purpose are checked here; either one still null after the loop throws
        // SerializationException. If id, trial, domain or status never appeared, they keep 0,
        // false and null.
        return ApiAccount(id, name ?: throw SerializationException("Field 'name' is required"), purpose ?: throw SerializationException("Field 'purpose' is required"), domain, status, trial)
    }

    /**
     * Writes all six elements in index order between beginStructure and endStructure. The two
     * nullable strings go through the nullable serializer path rather than encodeStringElement.
     */
    override fun serialize(encoder: Encoder, value: ApiAccount) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeStringElement(descriptor, 2, value.purpose)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.domain)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.status)
        output.encodeBooleanElement(descriptor, 5, value.trial)
        output.endStructure(descriptor)
    }
}
