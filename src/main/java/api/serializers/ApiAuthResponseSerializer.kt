/*
 * Converts ApiAuthResponse to and from a two-element structure holding the access_token and
 * refresh_token strings, following the plugin-generated pattern. The descriptor's indices 0 and 1
 * are shared by childSerializers, the when branches in deserialize and the encode calls in
 * serialize. Both elements must be present for decoding to succeed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.serializers

import com.evberio.heyshared.library.models.auth.api.ApiAuthResponse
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
object ApiAuthResponseSerializer : GeneratedSerializer<ApiAuthResponse> {
    /**
     * The order here sets access_token to index 0 and refresh_token to index 1. The snake_case
     * names are the keys on the wire, while serialize reads the camelCase properties.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.api.ApiAuthResponse", this, 2).apply {
            addElement("access_token", false)
            addElement("refresh_token", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    /**
     * Either element may arrive first; each branch stores its string and sets bit 1 or 2 in seen.
     * Once -1 ends the loop, the structure is closed before the required fields are checked.
     */
    override fun deserialize(decoder: Decoder): ApiAuthResponse {
        var index: Int
        val input = decoder.beginStructure(descriptor)
        var accessToken: String? = null
        // bit n is set once element n has been read
        var seen = 0
        var refreshToken: String? = null
        var allDecoded = true
        while (allDecoded) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> allDecoded = false
                0 -> {
                    accessToken = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    refreshToken = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Each token is checked with its own elvis throw, so the message names the first missing
        // field in argument order. For example, input with only refresh_token reports access_token
        // as missing.
        return ApiAuthResponse(accessToken ?: throw SerializationException("Field 'access_token' is required"), refreshToken ?: throw SerializationException("Field 'refresh_token' is required"))
    }

    /**
     * Writes both tokens in index order; neither one can be null, so both always go through
     * encodeStringElement.
     */
    override fun serialize(encoder: Encoder, value: ApiAuthResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.accessToken)
        output.encodeStringElement(descriptor, 1, value.refreshToken)
        output.endStructure(descriptor)
    }
}
