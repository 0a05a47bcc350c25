// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.models

import app.calendar.event.HabitIdSerializer
import app.serialization.time.InstantSerializer
import com.evberio.heycalendar.library.models.models.HabitId
import java.time.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes ApiHabit as a nine-element structure with snake_case keys. Indices 0 to 8 tie
 * together the descriptor, childSerializers, the when branches and the encode calls below, so a
 * new field needs a matching entry in all four places.
 */
@OptIn(InternalSerializationApi::class)
object ApiHabitSerializer : GeneratedSerializer<ApiHabit> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      serialName =
          "com.evberio.heycalendar.library.api.models.ApiHabit",
      generatedSerializer =
          ApiHabitSerializer,
      elementsCount = 9).apply {
    addElement("id", false)
    addElement("title", false)
    addElement("starts_at", false)
    // Passing true marks stopped_at optional, so input without it decodes with stoppedAt left null
    // instead of failing the mask check.
    addElement("stopped_at", true)
    addElement("created_at", false)
    addElement("color", false)
    addElement("icon", false)
    addElement("icon_url", false)
    addElement("days", false)
  }

  /**
   * The order must match the descriptor, and index 3 is the nullable Instant serializer because
   * stoppedAt may be null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      HabitIdSerializer,
      String.serializer(),
      InstantSerializer,
      InstantSerializer.nullable,
      InstantSerializer,
      String.serializer(),
      String.serializer(),
      String.serializer(),
      ListSerializer(Int.serializer()))

  override fun deserialize(decoder: Decoder): ApiHabit {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Each element sets one bit in index order, from 0x1 for id up to 0x100 for days.
    var seen = 0
    var input_id: HabitId? = null
    var input_title: String? = null
    var input_startsAt: Instant? = null
    var input_stoppedAt: Instant? = null
    var input_createdAt: Instant? = null
    var input_color: String? = null
    var input_icon: String? = null
    var input_iconUrl: String? = null
    var input_days: List<Int>? = null
    loop@ while (true) {
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            input_id = compositeDecoder.decodeSerializableElement(descriptor, 0,
                HabitIdSerializer, input_id)
            seen = seen or 0x1
          }
          1 -> {
            // Plain strings use decodeStringElement directly, so a repeated key simply overwrites
            // the earlier value.
            input_title = compositeDecoder.decodeStringElement(descriptor, 1)
            seen = seen or 0x2
          }
          2 -> {
            input_startsAt = compositeDecoder.decodeSerializableElement(descriptor, 2,
                InstantSerializer, input_startsAt)
            seen = seen or 0x4
          }
          3 -> {
            // This is decoded with the nullable variant, so an explicit null for stopped_at is
            // accepted and stored as null.
            input_stoppedAt = compositeDecoder.decodeNullableSerializableElement(descriptor,
                3, InstantSerializer, input_stoppedAt)
            seen = seen or 0x8
          }
          4 -> {
            input_createdAt = compositeDecoder.decodeSerializableElement(descriptor, 4,
                InstantSerializer, input_createdAt)
            seen = seen or 0x10
          }
          5 -> {
            input_color = compositeDecoder.decodeStringElement(descriptor, 5)
            seen = seen or 0x20
          }
          6 -> {
            input_icon = compositeDecoder.decodeStringElement(descriptor, 6)
            seen = seen or 0x40
          }
          7 -> {
            input_iconUrl = compositeDecoder.decodeStringElement(descriptor, 7)
            seen = seen or 0x80
          }
          8 -> {
            // Days are decoded as a list of Int with no range or duplicate check, so the values
            // arrive exactly as sent.
            input_days = compositeDecoder.decodeSerializableElement(descriptor, 8,
                ListSerializer(Int.serializer()), input_days)
            seen = seen or 0x100
          }
          else -> throw UnknownFieldException(index)
        }
    }
    compositeDecoder.endStructure(descriptor)
    // Every element except the optional stopped_at (bit 0x8) must be present
    if ((seen and 0x1f7) != 0x1f7) {
      // 0x1f7 is all nine bits (0x1ff) minus 0x8. Example: with color missing, seen is 0x1d7, or
      // 0x1df if stopped_at was present. Masked with 0x1f7, either gives 0x1d7, not 0x1f7, so this
      // throws.
      throwMissingFieldException(seen, 0x1f7, descriptor)
    }
    // stoppedAt is passed without !! because its bit is not required and null is a valid value.
    // The mask check has already proven every other input set.
    return ApiHabit(
        id = input_id!!,
        title = input_title!!,
        startsAt = input_startsAt!!,
        stoppedAt = input_stoppedAt,
        createdAt = input_createdAt!!,
        color = input_color!!,
        icon = input_icon!!,
        iconUrl = input_iconUrl!!,
        days = input_days!!)
  }

  override fun serialize(encoder: Encoder, `value`: ApiHabit) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeSerializableElement(descriptor, 0, HabitIdSerializer, `value`.id)
    compositeEncoder.encodeStringElement(descriptor, 1, `value`.title)
    compositeEncoder.encodeSerializableElement(descriptor, 2, InstantSerializer, `value`.startsAt)
    // When stoppedAt is null, the element is written only if the format asks for default-valued
    // elements to be encoded. Otherwise the key is left out, which deserialize accepts because
    // stopped_at is optional.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || `value`.stoppedAt != null)
        {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, InstantSerializer,
          `value`.stoppedAt)
    }
    // The remaining elements are always written, in index order after the optional one.
    compositeEncoder.encodeSerializableElement(descriptor, 4, InstantSerializer, `value`.createdAt)
    compositeEncoder.encodeStringElement(descriptor, 5, `value`.color)
    compositeEncoder.encodeStringElement(descriptor, 6, `value`.icon)
    compositeEncoder.encodeStringElement(descriptor, 7, `value`.iconUrl)
    compositeEncoder.encodeSerializableElement(descriptor, 8, ListSerializer(Int.serializer()), `value`.days)
    compositeEncoder.endStructure(descriptor)
  }
}
