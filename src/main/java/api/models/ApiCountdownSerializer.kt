// UnknownFieldException is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.models

import app.calendar.event.RealizedCountdownIdSerializer
import app.serialization.time.InstantSerializer
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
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
internal object ApiCountdownSerializer : GeneratedSerializer<ApiCountdown> {
  /**
   * Built on first access. The element order fixes the indices 0 to 4 that deserialize and
   * serialize use. The wire names are snake_case, so the payload key is "starts_at", not
   * "startsAt".
   */
  override val descriptor: SerialDescriptor by lazy {
    buildClassSerialDescriptor("com.evberio.heycalendar.library.api.models.ApiCountdown") {
      element("id", RealizedCountdownIdSerializer.descriptor, isOptional = false)
      element("starts_at", InstantSerializer.descriptor, isOptional = false)
      element("ends_at", InstantSerializer.descriptor, isOptional = false)
      element("label", String.serializer().descriptor, isOptional = false)
      element("parent", ApiEventSerializer.descriptor, isOptional = false)
    }
  }

  /**
   * Same order as the descriptor: index 3 is the plain String serializer for label, and index 4 is
   * the nested event serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(RealizedCountdownIdSerializer, InstantSerializer, InstantSerializer, String.serializer(), ApiEventSerializer)
  }

  override fun deserialize(decoder: Decoder): ApiCountdown {
    var shouldDecode = true
    // Bit mask of decoded indices, with bit n set for index n; all five fields give 0x1f.
    var seen = 0

    var id: RealizedCountdownId? = null
    var startsAt: Instant? = null
    var endsAt: Instant? = null
    var label: String? = null
    var parent: ApiEvent? = null

    val serialDecoder = decoder.beginStructure(descriptor)

    // Keys may arrive in any order, so each returned index is decoded into its own variable until
    // the decoder reports DECODE_DONE.
    while (shouldDecode) {
      when (val index = serialDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          // If a key repeats, it is decoded again and assigned over the earlier value, and its
          // mask bit is just set again.
          id = serialDecoder.decodeSerializableElement(descriptor, index, RealizedCountdownIdSerializer, id)
          seen = seen or 0x1
        }
        1 -> {
          startsAt = serialDecoder.decodeSerializableElement(descriptor, index, InstantSerializer, startsAt)
          seen = seen or 0x2
        }
        2 -> {
          endsAt = serialDecoder.decodeSerializableElement(descriptor, index, InstantSerializer, endsAt)
          seen = seen or 0x4
        }
        3 -> {
          label = serialDecoder.decodeStringElement(descriptor, index)
          seen = seen or 0x8
        }
        4 -> {
          parent = serialDecoder.decodeSerializableElement(descriptor, index, ApiEventSerializer, parent)
          seen = seen or 0x10
        }
        // Any index other than 0 to 4 or DECODE_DONE throws UnknownFieldException instead of being
        // skipped.
        DECODE_DONE -> shouldDecode = false
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the required-field check, so a missing field is reported only
    // after the whole object was read.
    serialDecoder.endStructure(descriptor)

    // All five fields are required; report the missing ones by name.
    if ((seen and 0x1f) != 0x1f) {
      // Example: a payload without label sets bits 0, 1, 2 and 4, so seen is 0x17. Since 0x17 and
      // 0x1f gives 0x17, not 0x1f, this throws for the element whose bit 3 is clear.
      throwMissingFieldException(seen, 0x1f, descriptor)
    }

    // Reaching here means all five bits were set, so each variable was assigned by its branch.
    return ApiCountdown(id!!, startsAt!!, endsAt!!, label!!, parent!!)
  }

  /**
   * Writes every element in index order without skipping any, so the output always carries all
   * five keys.
   */
  override fun serialize(encoder: Encoder, value: ApiCountdown) {
    val serialEncoder = encoder.beginStructure(descriptor)

    serialEncoder.encodeSerializableElement(descriptor, 0, RealizedCountdownIdSerializer, value.id)
    serialEncoder.encodeSerializableElement(descriptor, 1, InstantSerializer, value.startsAt)
    serialEncoder.encodeSerializableElement(descriptor, 2, InstantSerializer, value.endsAt)
    serialEncoder.encodeStringElement(descriptor, 3, value.label)
    serialEncoder.encodeSerializableElement(descriptor, 4, ApiEventSerializer, value.parent)

    serialEncoder.endStructure(descriptor)
  }

  /**
   * Empty because ApiCountdown has no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return arrayOf()
  }
}
