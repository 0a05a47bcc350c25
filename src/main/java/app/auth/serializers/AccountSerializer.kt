/*
 * Converts Account to and from a structured format through kotlinx.serialization, using one
 * element per constructor field at indices 0 to 5. The descriptor fixes each element's serial name
 * and index, and childSerializers lists each element's serializer at that same index. serialize
 * and deserialize address elements by those indices too, so all four must change together.
 * Decoding accepts elements in any order the decoder yields them. A repeated element keeps its
 * last value, and only name and purpose are demanded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.Account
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

/**
 * Opting in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are marked
 * as internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object AccountSerializer : GeneratedSerializer<Account> {
  /**
   * The count 6 must equal the number of addElement calls. Each false flag marks that element as
   * not optional.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.Account", this, 6).apply {
      addElement("id", false)
      addElement("name", false)
      addElement("purpose", false)
      addElement("domain", false)
      addElement("status", false)
      addElement("trial", false)
    }

  /**
   * Entry i must be the serializer for descriptor element i. The nullable wrappers on domain and
   * status match the nullable encode and decode calls below.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      Long.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      Boolean.serializer(),
    )

  override fun serialize(encoder: Encoder, value: Account) =
    encoder.encodeStructure(descriptor) {
      encodeLongElement(descriptor, 0, value.id)
      encodeStringElement(descriptor, 1, value.name)
      encodeStringElement(descriptor, 2, value.purpose)
      encodeNullableSerializableElement(
        descriptor, 3, String.serializer(), value.domain
      )
      encodeNullableSerializableElement(
        descriptor, 4, String.serializer(), value.status
      )
      encodeBooleanElement(descriptor, 5, value.trial)
    }

  override fun deserialize(decoder: Decoder): Account =
    decoder.decodeStructure(descriptor) {
      // These starting values stand when an element is missing from the input. An absent id stays
      // 0 and an absent trial stays false, with no error raised.
      var id = 0L
      var name: String? = null
      var purpose: String? = null
      var status: String? = null
      var domain: String? = null
      var trial = false
      var bitField = 0

      whileDecoding@ while (true) {
        when (val elementIndex = decodeElementIndex(descriptor)) {
          0 -> {
            id = decodeLongElement(descriptor, 0)
            bitField = bitField.or(1)
          }
          1 -> {
            name = decodeStringElement(descriptor, 1)
            bitField = bitField.or(2)
          }
          2 -> {
            purpose = decodeStringElement(descriptor, 2)
            bitField = bitField.or(4)
          }
          3 -> {
            domain =
              decodeNullableSerializableElement(
                descriptor, 3, String.serializer(), domain
              )
            bitField = bitField.or(8)
          }
          4 -> {
            status =
              decodeNullableSerializableElement(
                descriptor, 4, String.serializer(), status
              )
            bitField = bitField.or(16)
          }
          5 -> {
            trial = decodeBooleanElement(descriptor, 5)
            bitField = bitField.or(32)
          }
          CompositeDecoder.DECODE_DONE -> break@whileDecoding
          else -> throw UnknownFieldException(elementIndex)
        }
      }

      // Only name and purpose are checked, and a missing one throws SerializationException naming
      // the field. domain and status stay null when absent.
      Account(id, name ?: throw SerializationException("Field 'name' is required"), purpose ?: throw SerializationException("Field 'purpose' is required"), domain, status, trial)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
