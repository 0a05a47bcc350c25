/*
 * Converts AuthCodeCredentials to and from a structured format with seven snake_case elements,
 * indexed in descriptor order. grant_type is the only optional element. serialize omits it at
 * authorization_code unless the format asks for defaults, and deserialize restores that value when
 * it is missing. install_id may be null, but its key must be present, which deserialize tracks
 * with a bit mask rather than a null check. Element indices must stay aligned across the
 * descriptor, childSerializers, serialize and deserialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.AuthCodeCredentials
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AuthCodeCredentialsSerializer : GeneratedSerializer<AuthCodeCredentials> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.evberio.heyshared.library.models.auth.AuthCodeCredentials", this, 7
    ).apply {
      // The true flag marks grant_type optional, so a decoder may skip it. The other six elements
      // are flagged as required.
      addElement("grant_type", true)
      addElement("client_id", false)
      addElement("redirect_uri", false)
      addElement("state", false)
      addElement("code_verifier", false)
      addElement("code", false)
      addElement("install_id", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer().nullable,
    )

  override fun serialize(encoder: Encoder, value: AuthCodeCredentials) =
    encoder.encodeStructure(descriptor) {
      // grant_type is written when the format asks for defaults or the value differs from
      // authorization_code. For example, a grantType of authorization_code is left out by a format
      // that omits defaults, while implicit would be written.
      if (shouldEncodeElementDefault(
          descriptor, 0
        ) || value.grantType
        != "authorization_code"
      ) {
        encodeStringElement(descriptor, 0, value.grantType)
      }
      encodeStringElement(descriptor, 1, value.clientId)
      encodeStringElement(descriptor, 2, value.redirectUri)
      encodeStringElement(descriptor, 3, value.state)
      encodeStringElement(descriptor, 4, value.codeVerifier)
      encodeStringElement(descriptor, 5, value.code)
      encodeNullableSerializableElement(
        descriptor, 6, String.serializer(), value.installId
      )
    }

  override fun deserialize(decoder: Decoder): AuthCodeCredentials =
    decoder.decodeStructure(descriptor) {
      var grantType: String? = null
      var clientId: String? = null
      var redirectUri: String? = null
      var state: String? = null
      var codeVerifier: String? = null
      var code: String? = null
      var installId: String? = null
      // Each decoded element sets the bit 1 shl its index, so client_id sets 2 and install_id sets
      // 64.
      var bitField = 0

      whileDecoding@ while (true) {
        when (val elementIndex = decodeElementIndex(descriptor)) {
          0 -> {
            grantType = decodeStringElement(descriptor, 0)
            bitField = bitField.or(1)
          }
          1 -> {
            clientId = decodeStringElement(descriptor, 1)
            bitField = bitField.or(2)
          }
          2 -> {
            redirectUri = decodeStringElement(descriptor, 2)
            bitField = bitField.or(4)
          }
          3 -> {
            state = decodeStringElement(descriptor, 3)
            bitField = bitField.or(8)
          }
          4 -> {
            codeVerifier = decodeStringElement(descriptor, 4)
            bitField = bitField.or(16)
          }
          5 -> {
            code = decodeStringElement(descriptor, 5)
            bitField = bitField.or(32)
          }
          6 -> {
            installId =
              decodeNullableSerializableElement(
                descriptor, 6, String.serializer(), installId
              )
            bitField = bitField.or(64)
          }
          CompositeDecoder.DECODE_DONE -> break@whileDecoding
          else -> throw UnknownFieldException(elementIndex)
        }
      }

      // The mask is needed because null is a legal install_id. Input with install_id set to null
      // passes, while input without the key throws here. This check runs before the constructor's
      // null checks, so it is reported first when several fields are missing.
      if (bitField.and(64) == 0) throw SerializationException("Field 'install_id' is required")

      // A missing grant_type falls back to authorization_code, the same value serialize leaves
      // out, so the omitted default round-trips.
      AuthCodeCredentials(
        grantType ?: "authorization_code",
        clientId ?: throw SerializationException("Field 'client_id' is required"),
        redirectUri ?: throw SerializationException("Field 'redirect_uri' is required"),
        state ?: throw SerializationException("Field 'state' is required"),
        codeVerifier ?: throw SerializationException("Field 'code_verifier' is required"),
        code ?: throw SerializationException("Field 'code' is required"),
        installId,
      )
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
