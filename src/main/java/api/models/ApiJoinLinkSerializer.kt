// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Encodes ApiJoinLink as a two-element structure of strings, with title at index 0 and url at
 * index 1. That order is the same across the descriptor, childSerializers, deserialize and
 * serialize.
 */
@OptIn(InternalSerializationApi::class)
object ApiJoinLinkSerializer : GeneratedSerializer<ApiJoinLink> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      serialName =
          "com.evberio.heycalendar.library.api.models.ApiJoinLink",
      generatedSerializer =
          ApiJoinLinkSerializer,
      elementsCount = 2).apply {
    addElement("title", false)
    // Both elements are registered as required, so neither may be omitted from input.
    addElement("url", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer())

  override fun deserialize(decoder: Decoder): ApiJoinLink {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Bit 0x1 records title and bit 0x2 records url.
    var seen = 0
    var input_title: String? = null
    var input_url: String? = null
    loop@ while (true) {
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            // No validation is applied, so an empty string is accepted as title, and likewise for
            // url below.
            input_title = compositeDecoder.decodeStringElement(descriptor, 0)
            seen = seen or 0x1
          }
          1 -> {
            input_url = compositeDecoder.decodeStringElement(descriptor, 1)
            seen = seen or 0x2
          }
          else -> throw UnknownFieldException(index)
        }
    }
    compositeDecoder.endStructure(descriptor)
    // Both elements must be present
    if ((seen and 0x3) != 0x3) {
      // Example: input with only url gives seen 0x2, and 0x2 and 0x3 is 0x2, so this throws with
      // title reported as missing.
      throwMissingFieldException(seen, 0x3, descriptor)
    }
    // The mask check above ensures both values are set before the !! assertions run.
    return ApiJoinLink(
        title = input_title!!,
        url = input_url!!)
  }

  /**
   * Both strings are written every time, since there is no optional element to skip.
   */
  override fun serialize(encoder: Encoder, `value`: ApiJoinLink) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, `value`.title)
    compositeEncoder.encodeStringElement(descriptor, 1, `value`.url)
    compositeEncoder.endStructure(descriptor)
  }
}
