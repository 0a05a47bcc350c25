/*
 * Converts AuthSignedCredentials to and from a structured format with the elements client_id, sig,
 * grant_type and install_id. grant_type is optional, with password assumed. It is written only
 * when it differs or the format asks for defaults, and it is restored on decode when missing.
 * client_id and sig must be present, while install_id is nullable and not checked for presence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.AuthSignedCredentials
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
object AuthSignedCredentialsSerializer : GeneratedSerializer<AuthSignedCredentials> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.evberio.heyshared.library.models.auth.AuthSignedCredentials", this, 4
    ).apply {
      addElement("client_id", false)
      addElement("sig", false)
      // Index 2 is the optional grant_type. Moving it means updating the index literals in
      // serialize and deserialize.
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

  override fun serialize(encoder: Encoder, value: AuthSignedCredentials) =
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.clientId)
      encodeStringElement(descriptor, 1, value.sig)
      // For example, grantType password yields no grant_type key in a format that omits defaults,
      // while refresh_token would be written.
      if (shouldEncodeElementDefault(descriptor, 2) || value.grantType != "password") {
        encodeStringElement(descriptor, 2, value.grantType)
      }
      // install_id is passed on every call, null included. The format decides how a null is
      // written.
      encodeNullableSerializableElement(
        descriptor, 3, String.serializer(), value.installId
      )
    }

  override fun deserialize(decoder: Decoder): AuthSignedCredentials =
    decoder.decodeStructure(descriptor) {
      var clientId: String? = null
      var sig: String? = null
      var grantType: String? = null
      var installId: String? = null
      var bitField = 0

      // Decoding follows the input's key order, and a repeated element overwrites the earlier
      // value.
      whileDecoding@ while (true) {
        when (val elementIndex = decodeElementIndex(descriptor)) {
          0 -> {
            clientId = decodeStringElement(descriptor, 0)
            bitField = bitField.or(1)
          }
          1 -> {
            sig = decodeStringElement(descriptor, 1)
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

      // A missing client_id or sig throws SerializationException naming the field, checked in that
      // order. A missing grant_type becomes password and a missing install_id becomes null.
      AuthSignedCredentials(
        clientId ?: throw SerializationException("Field 'client_id' is required"),
        sig ?: throw SerializationException("Field 'sig' is required"),
        grantType ?: "password",
        installId,
      )
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
