/*
 * Converts AuthRefreshTokenCredentials to and from a structured format with four elements:
 * client_id, refresh_token, grant_type and install_id. grant_type is optional, with refresh_token
 * assumed. serialize omits it at that value unless the format asks for defaults, and deserialize
 * restores it when absent. client_id and refresh_token must be present, and install_id is
 * nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.AuthRefreshTokenCredentials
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
object AuthRefreshTokenCredentialsSerializer : GeneratedSerializer<AuthRefreshTokenCredentials> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.evberio.heyshared.library.models.auth.AuthRefreshTokenCredentials", this, 4
    ).apply {
      addElement("client_id", false)
      addElement("refresh_token", false)
      // Only grant_type is flagged optional. Its index 2 is the literal that serialize and
      // deserialize use for it.
      addElement("grant_type", true)
      addElement("install_id", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer().nullable,
    )

  override fun serialize(encoder: Encoder, value: AuthRefreshTokenCredentials) =
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.clientId)
      encodeStringElement(descriptor, 1, value.refreshToken)
      // For example, grantType refresh_token is skipped by a format that omits defaults, while any
      // other value, such as password, is written.
      if (shouldEncodeElementDefault(
          descriptor, 2
        ) || value.grantType
        != "refresh_token"
      ) {
        encodeStringElement(descriptor, 2, value.grantType)
      }
      // install_id is passed on every call, null included. The format decides how a null appears
      // in the output.
      encodeNullableSerializableElement(
        descriptor, 3, String.serializer(), value.installId
      )
    }

  override fun deserialize(decoder: Decoder): AuthRefreshTokenCredentials =
    decoder.decodeStructure(descriptor) {
      var clientId: String? = null
      var refreshToken: String? = null
      var grantType: String? = null
      var installId: String? = null
      var bitField = 0

      // Reads elements in input order until DECODE_DONE. Any index outside 0 to 3 throws
      // UnknownFieldException, and a repeated element keeps its last value.
      whileDecoding@ while (true) {
        when (val elementIndex = decodeElementIndex(descriptor)) {
          0 -> {
            clientId = decodeStringElement(descriptor, 0)
            bitField = bitField.or(1)
          }
          1 -> {
            refreshToken = decodeStringElement(descriptor, 1)
            bitField = bitField.or(2)
          }
          2 -> {
            grantType = decodeStringElement(descriptor, 2)
            bitField = bitField.or(4)
          }
          3 -> {
            installId =
              decodeNullableSerializableElement(
                descriptor, 3, String.serializer(), installId
              )
            bitField = bitField.or(8)
          }
          CompositeDecoder.DECODE_DONE -> break@whileDecoding
          else -> throw UnknownFieldException(elementIndex)
        }
      }

      // An absent install_id decodes to null with no error. An absent client_id or refresh_token
      // throws SerializationException naming the field, with client_id checked first.
      AuthRefreshTokenCredentials(
        clientId ?: throw SerializationException("Field 'client_id' is required"),
        refreshToken ?: throw SerializationException("Field 'refresh_token' is required"),
        grantType ?: "refresh_token",
        installId,
      )
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
