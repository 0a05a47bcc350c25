/*
 * Converts AuthTwoFactorCredentials to and from a structured format by hand, as a
 * GeneratedSerializer whose descriptor fixes six element names and their positions. The
 * descriptor, childSerializers, deserialize and serialize all address elements by the same indices
 * 0 to 5, so all four must change together. Only grant_type is optional: when it equals its
 * default, serialize leaves it out unless the format asks for defaults, and deserialize restores
 * it. The file-level suppression lets the code use kotlinx.serialization's internal serializers
 * and descriptor class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.AuthTwoFactorCredentials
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AuthTwoFactorCredentialsSerializer : GeneratedSerializer<AuthTwoFactorCredentials> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.AuthTwoFactorCredentials", AuthTwoFactorCredentialsSerializer, 6).apply {
            addElement("client_id", false)
            addElement("grant_type", true)
            addElement("scheme", false)
            addElement("sgid", false)
            addElement("code", false)
            addElement("install_id", false)
        }

    /**
     * The descriptor reads each element's own descriptor from this array by position, so the order
     * must match the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): AuthTwoFactorCredentials {
        // Required strings start unset. If the input lacks one, reading it in the constructor call
        // throws UninitializedPropertyAccessException, because nothing else checks for missing
        // elements.
        lateinit var clientId: String
        // This must equal the default tested in serialize, or an omitted grant_type would decode
        // to a different value than the one encoded.
        var grantType = "two_factor_authentication_challenge"
        lateinit var scheme: String
        lateinit var sgid: String
        lateinit var code: String
        var installId: String? = null
        decoder.decodeStructure(descriptor) {
            var loop = true
            // Elements may arrive in any order, and a repeated element overwrites the earlier
            // value. DECODE_DONE ends the loop.
            while (loop) when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> clientId = decodeStringElement(descriptor, index)
                1 -> grantType = decodeStringElement(descriptor, index)
                2 -> scheme = decodeStringElement(descriptor, index)
                3 -> sgid = decodeStringElement(descriptor, index)
                4 -> code = decodeStringElement(descriptor, index)
                5 -> installId = decodeNullableSerializableElement(descriptor, index, StringSerializer, installId)
                else -> throw UnknownFieldException(index)
            }
        }
        return AuthTwoFactorCredentials(clientId, grantType, scheme, sgid, code, installId)
    }

    override fun serialize(encoder: Encoder, value: AuthTwoFactorCredentials) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.clientId)
            if (shouldEncodeElementDefault(descriptor, 1) || value.grantType != "two_factor_authentication_challenge") {
                encodeStringElement(descriptor, 1, value.grantType)
            }
            encodeStringElement(descriptor, 2, value.scheme)
            encodeStringElement(descriptor, 3, value.sgid)
            encodeStringElement(descriptor, 4, value.code)
            encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.installId)
        }
    }
}
