/*
 * Reads and writes ApiAuthRefreshResponse as a structure with the single element access_token,
 * following the plugin-generated pattern. deserialize accepts only index 0 and the end marker, and
 * serialize writes the one string between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.serializers

import com.evberio.heyshared.library.models.auth.api.ApiAuthRefreshResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ApiAuthRefreshResponseSerializer : GeneratedSerializer<ApiAuthRefreshResponse> {
    /**
     * Index 0 is the only element. Its serial name access_token differs from the accessToken
     * property read by serialize, so the wire name comes only from this descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.api.ApiAuthRefreshResponse", this, 1).apply {
            addElement("access_token", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ApiAuthRefreshResponse {
        var index: Int
        val input = decoder.beginStructure(descriptor)
        var accessToken: String? = null
        // set to 1 once the only element has been read
        var seen = 0
        var allDecoded = true
        // Loops until decodeElementIndex returns -1. If access_token appears twice, the later
        // value replaces the earlier one, and any index other than 0 throws UnknownFieldException.
        while (allDecoded) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> allDecoded = false
                0 -> {
                    accessToken = input.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // When access_token never appeared, accessToken is still null at this point. The
        // SerializationException is thrown only after endStructure has run.
        return ApiAuthRefreshResponse(accessToken ?: throw SerializationException("Field 'access_token' is required"))
    }

    override fun serialize(encoder: Encoder, value: ApiAuthRefreshResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.accessToken)
        output.endStructure(descriptor)
    }
}
