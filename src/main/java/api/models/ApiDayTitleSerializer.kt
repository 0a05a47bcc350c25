// UnknownFieldException is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.models

import app.calendar.event.DayTitleIdSerializer
import app.serialization.time.InstantSerializer
import com.evberio.heycalendar.library.models.models.DayTitleId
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
object ApiDayTitleSerializer : GeneratedSerializer<ApiDayTitle> {
  /**
   * Built on first access. The element order fixes indices 0 to 2, and the start instant travels
   * under the key "starts_at".
   */
  override val descriptor: SerialDescriptor by lazy {
    buildClassSerialDescriptor("com.evberio.heycalendar.library.api.models.ApiDayTitle") {
      element("id", DayTitleIdSerializer.descriptor, isOptional = false)
      element("title", String.serializer().descriptor, isOptional = false)
      element("starts_at", InstantSerializer.descriptor, isOptional = false)
    }
  }

  /**
   * Matches the descriptor order, with the String serializer at index 1 for the title.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(DayTitleIdSerializer, String.serializer(), InstantSerializer)
  }

  override fun deserialize(decoder: Decoder): ApiDayTitle {
    var shouldDecode = true
    // Bit n is set once index n has been decoded; 0x7 means all three are present.
    var seen = 0

    var id: DayTitleId? = null
    var title: String? = null
    var startsAt: Instant? = null

    val serialDecoder = decoder.beginStructure(descriptor)

    // Reads keys in any order until the decoder returns DECODE_DONE.
    while (shouldDecode) {
      when (val index = serialDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          id = serialDecoder.decodeSerializableElement(descriptor, index, DayTitleIdSerializer, id)
          seen = seen or 0x1
        }
        1 -> {
          // A repeated "title" key leaves only the last string.
          title = serialDecoder.decodeStringElement(descriptor, index)
          seen = seen or 0x2
        }
        2 -> {
          startsAt = serialDecoder.decodeSerializableElement(descriptor, index, InstantSerializer, startsAt)
          seen = seen or 0x4
        }
        // Unexpected indices other than DECODE_DONE throw UnknownFieldException.
        DECODE_DONE -> shouldDecode = false
        else -> throw UnknownFieldException(index)
      }
    }
    // Closed before the required-field check, so every key present was consumed first.
    serialDecoder.endStructure(descriptor)

    // All three fields are required; report the missing ones by name.
    if ((seen and 0x7) != 0x7) {
      // Example: a payload with only id gives seen = 0x1. Since 0x1 and 0x7 is 0x1, this throws
      // for title and starts_at, whose bits 1 and 2 are clear.
      throwMissingFieldException(seen, 0x7, descriptor)
    }

    // All three bits were set, so each variable was assigned by its branch.
    return ApiDayTitle(id!!, title!!, startsAt!!)
  }

  /**
   * Writes every element in index order; none is omitted.
   */
  override fun serialize(encoder: Encoder, value: ApiDayTitle) {
    val serialEncoder = encoder.beginStructure(descriptor)

    serialEncoder.encodeSerializableElement(descriptor, 0, DayTitleIdSerializer, value.id)
    serialEncoder.encodeStringElement(descriptor, 1, value.title)
    serialEncoder.encodeSerializableElement(descriptor, 2, InstantSerializer, value.startsAt)

    serialEncoder.endStructure(descriptor)
  }

  /**
   * Empty because ApiDayTitle has no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return arrayOf()
  }
}
