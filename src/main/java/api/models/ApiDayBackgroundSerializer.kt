// UnknownFieldException is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.models

import app.calendar.event.DayBackgroundIdSerializer
import app.serialization.time.InstantSerializer
import com.evberio.heycalendar.library.models.models.DayBackgroundId
import java.time.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ApiDayBackgroundSerializer : GeneratedSerializer<ApiDayBackground> {
  /**
   * Built on first access. The element order fixes indices 0 to 2 for both directions, and the
   * wire names "image_url" and "starts_at" differ from the property names.
   */
  override val descriptor: SerialDescriptor by lazy {
    buildClassSerialDescriptor("com.evberio.heycalendar.library.api.models.ApiDayBackground") {
      element("id", DayBackgroundIdSerializer.descriptor, isOptional = false)
      element("image_url", String.serializer().descriptor, isOptional = false)
      element("starts_at", InstantSerializer.descriptor, isOptional = false)
    }
  }

  /**
   * Same order as the descriptor elements, with the plain String serializer at index 1 for the
   * image URL.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(DayBackgroundIdSerializer, String.serializer(), InstantSerializer)
  }

  override fun deserialize(decoder: Decoder): ApiDayBackground {
    var shouldDecode = true
    // Bit n records that index n was decoded; all three fields give 0x7.
    var seen = 0

    var id: DayBackgroundId? = null
    var imageUrl: String? = null
    var startsAt: Instant? = null

    val serialDecoder = decoder.beginStructure(descriptor)

    // Fields are taken in whatever order the decoder yields them, and the loop ends only on
    // DECODE_DONE.
    while (shouldDecode) {
      when (val index = serialDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          id = serialDecoder.decodeSerializableElement(descriptor, index, DayBackgroundIdSerializer, id)
          seen = seen or 0x1
        }
        1 -> {
          // If "image_url" repeats, the later string overwrites the earlier one.
          imageUrl = serialDecoder.decodeStringElement(descriptor, index)
          seen = seen or 0x2
        }
        2 -> {
          startsAt = serialDecoder.decodeSerializableElement(descriptor, index, InstantSerializer, startsAt)
          seen = seen or 0x4
        }
        // Indices outside 0 to 2, other than DECODE_DONE, throw UnknownFieldException.
        DECODE_DONE -> shouldDecode = false
        else -> throw UnknownFieldException(index)
      }
    }
    // Closed before validation, so the missing-field check sees the complete object.
    serialDecoder.endStructure(descriptor)

    // All three fields are required; report the missing ones by name.
    if ((seen and 0x7) != 0x7) {
      // Example: a payload with only id and starts_at gives seen = 0x5. Since 0x5 and 0x7 is 0x5,
      // this throws for image_url, whose bit 1 is clear.
      throwMissingFieldException(seen, 0x7, descriptor)
    }

    // Every bit was set above, so each variable holds a decoded value.
    return ApiDayBackground(id!!, imageUrl!!, startsAt!!)
  }

  /**
   * Always writes all three elements in index order.
   */
  override fun serialize(encoder: Encoder, value: ApiDayBackground) {
    val serialEncoder = encoder.beginStructure(descriptor)

    serialEncoder.encodeSerializableElement(descriptor, 0, DayBackgroundIdSerializer, value.id)
    serialEncoder.encodeStringElement(descriptor, 1, value.imageUrl)
    serialEncoder.encodeSerializableElement(descriptor, 2, InstantSerializer, value.startsAt)

    serialEncoder.endStructure(descriptor)
  }

  /**
   * Empty because ApiDayBackground is not generic.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return arrayOf()
  }
}
