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
 * Encodes ApiRecurrenceSchedule as kind and description strings plus a preset flag, at indices 0,
 * 1 and 2. These indices must agree across the descriptor, childSerializers and both methods.
 */
@OptIn(InternalSerializationApi::class)
object ApiRecurrenceScheduleSerializer : GeneratedSerializer<ApiRecurrenceSchedule> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      serialName =
          "com.evberio.heycalendar.library.api.models.ApiRecurrenceSchedule",
      generatedSerializer =
          ApiRecurrenceScheduleSerializer,
      elementsCount = 3).apply {
    addElement("kind", false)
    addElement("description", false)
    // preset is required like the others, so input lacking it fails instead of taking any default.
    addElement("preset", false)
  }

  /**
   * Index 2 uses the Boolean serializer, matching the decodeBooleanElement and
   * encodeBooleanElement calls.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      Boolean.serializer())

  override fun deserialize(decoder: Decoder): ApiRecurrenceSchedule {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Bit 0x1 is kind, 0x2 is description and 0x4 is preset.
    var seen = 0
    var input_kind: String? = null
    var input_description: String? = null
    var input_preset: Boolean? = null
    loop@ while (true) {
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            input_kind = compositeDecoder.decodeStringElement(descriptor, 0)
            seen = seen or 0x1
          }
          1 -> {
            input_description = compositeDecoder.decodeStringElement(descriptor, 1)
            seen = seen or 0x2
          }
          2 -> {
            // Read as a primitive Boolean, so preset cannot be null, and a repeated key overwrites
            // the earlier value.
            input_preset = compositeDecoder.decodeBooleanElement(descriptor, 2)
            seen = seen or 0x4
          }
          else -> throw UnknownFieldException(index)
        }
    }
    compositeDecoder.endStructure(descriptor)
    // All three elements must be present
    if ((seen and 0x7) != 0x7) {
      // Example: kind and preset present but no description gives seen 0x5, and 0x5 and 0x7 is
      // 0x5, so this throws with description reported as missing.
      throwMissingFieldException(seen, 0x7, descriptor)
    }
    // All three inputs are known to be set at this point, so the !! assertions hold.
    return ApiRecurrenceSchedule(
        kind = input_kind!!,
        description = input_description!!,
        preset = input_preset!!)
  }

  /**
   * Writes every element in index order. With no optional element, the output always carries all
   * three keys.
   */
  override fun serialize(encoder: Encoder, `value`: ApiRecurrenceSchedule) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, `value`.kind)
    compositeEncoder.encodeStringElement(descriptor, 1, `value`.description)
    compositeEncoder.encodeBooleanElement(descriptor, 2, `value`.preset)
    compositeEncoder.endStructure(descriptor)
  }
}
