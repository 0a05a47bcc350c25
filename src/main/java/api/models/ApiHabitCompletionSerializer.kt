// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.models

import app.calendar.event.HabitCompletionIdSerializer
import app.serialization.time.InstantSerializer
import com.evberio.heycalendar.library.models.models.HabitCompletionId
import java.time.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Maps ApiHabitCompletion to a three-element structure. The element order in the descriptor,
 * childSerializers and the index branches in deserialize and serialize must all agree, or values
 * land in the wrong slot.
 */
@OptIn(InternalSerializationApi::class)
object ApiHabitCompletionSerializer : GeneratedSerializer<ApiHabitCompletion> {
  /**
   * The serial name is set explicitly here, so it does not follow the Kotlin package the class
   * lives in.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      serialName =
          "com.evberio.heycalendar.library.api.models.ApiHabitCompletion",
      generatedSerializer =
          ApiHabitCompletionSerializer,
      elementsCount = 3).apply {
    addElement("id", false)
    addElement("starts_at", false)
    // The habit property travels under the key parent, not habit.
    addElement("parent", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      HabitCompletionIdSerializer,
      InstantSerializer,
      ApiHabitSerializer)

  override fun deserialize(decoder: Decoder): ApiHabitCompletion {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Bit mask of the elements read so far: 0x1 for id, 0x2 for starts_at, 0x4 for parent.
    var seen = 0
    var input_id: HabitCompletionId? = null
    var input_startsAt: Instant? = null
    var input_parent: ApiHabit? = null
    loop@ while (true) {
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            // A repeated index overwrites the earlier value, and its seen bit simply stays set.
            input_id = compositeDecoder.decodeSerializableElement(descriptor, 0,
                HabitCompletionIdSerializer, input_id)
            seen = seen or 0x1
          }
          1 -> {
            input_startsAt = compositeDecoder.decodeSerializableElement(descriptor, 1,
                InstantSerializer, input_startsAt)
            seen = seen or 0x2
          }
          2 -> {
            input_parent = compositeDecoder.decodeSerializableElement(descriptor, 2,
                ApiHabitSerializer, input_parent)
            seen = seen or 0x4
          }
          else -> throw UnknownFieldException(index)
        }
    }
    compositeDecoder.endStructure(descriptor)
    // All three elements must be present
    if ((seen and 0x7) != 0x7) {
      // Example: if parent is absent, seen is 0x3, and 0x3 and 0x7 is 0x3, not 0x7, so this throws
      // and reports the missing element from the mask.
      throwMissingFieldException(seen, 0x7, descriptor)
    }
    // After the mask check every input has been set, so the !! assertions hold.
    return ApiHabitCompletion(
        id = input_id!!,
        startsAt = input_startsAt!!,
        habit = input_parent!!)
  }

  /**
   * Writes all three elements unconditionally, in index order, with the same serializers
   * deserialize reads them with.
   */
  override fun serialize(encoder: Encoder, `value`: ApiHabitCompletion) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeSerializableElement(descriptor, 0, HabitCompletionIdSerializer,
        `value`.id)
    compositeEncoder.encodeSerializableElement(descriptor, 1, InstantSerializer, `value`.startsAt)
    compositeEncoder.encodeSerializableElement(descriptor, 2, ApiHabitSerializer, `value`.habit)
    compositeEncoder.endStructure(descriptor)
  }
}
