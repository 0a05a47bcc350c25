/*
 * Converts AuthRevocation, a pair of client_id and token strings, to and from a structured format,
 * with both elements required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.AuthRevocation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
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
object AuthRevocationSerializer : GeneratedSerializer<AuthRevocation> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.evberio.heyshared.library.models.auth.AuthRevocation", this, 2
    ).apply {
      // Both flags are false, so neither element is optional. Indices 0 and 1 are the literals
      // serialize and deserialize use.
      addElement("client_id", false)
      addElement("token", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer())

  /**
   * Writes both strings on every call, client_id first, since neither has a default to omit.
   */
  override fun serialize(encoder: Encoder, value: AuthRevocation) =
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.clientId)
      encodeStringElement(descriptor, 1, value.token)
    }

  /**
   * Both fields start as null so that an absent element shows up after the loop.
   */
  override fun deserialize(decoder: Decoder): AuthRevocation =
    decoder.decodeStructure(descriptor) {
      var clientId: String? = null
      var token: String? = null
      var bitField = 0

      // Elements may arrive in either order. An index other than 0, 1 or DECODE_DONE throws
      // UnknownFieldException.
      whileDecoding@ while (true) {
        when (val elementIndex = decodeElementIndex(descriptor)) {
          0 -> {
            clientId = decodeStringElement(descriptor, 0)
            bitField = bitField.or(1)
          }
          1 -> {
            token = decodeStringElement(descriptor, 1)
            bitField = bitField.or(2)
          }
          CompositeDecoder.DECODE_DONE -> break@whileDecoding
          else -> throw UnknownFieldException(elementIndex)
        }
      }

      // Arguments are evaluated left to right, so input lacking both fields reports client_id.
      AuthRevocation(clientId ?: throw SerializationException("Field 'client_id' is required"), token ?: throw SerializationException("Field 'token' is required"))
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
