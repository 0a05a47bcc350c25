// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.models

import app.calendar.event.RealizedEventIdSerializer
import app.calendar.event.UnrealizedEventIdSerializer
import app.serialization.time.InstantSerializer
import app.serialization.time.ZoneIdSerializer
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import java.time.Instant
import java.time.ZoneId
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Converts ApiEvent to and from any kotlinx.serialization format as a fixed structure of 24
 * elements. Element indices must line up across several places: the descriptor, childSerializers,
 * the when branches in deserialize, the writes in serialize, the seen-bit positions in ApiEvent's
 * internal constructor, and ApiEvent.CHILD_SERIALIZERS.
 */
@OptIn(InternalSerializationApi::class)
public object ApiEventSerializer : GeneratedSerializer<ApiEvent> {
  /**
   * The serial name passed here is the name formats record for this type, and it need not match
   * this object's Kotlin package. 24 is the element count and must equal the number of addElement
   * calls. Each call's second argument marks the element optional: false elements make up the mask
   * checked in ApiEvent, and true elements may be absent.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evberio.heycalendar.library.api.models.ApiEvent", this, 24).apply {
    addElement("id", false)
    // Required though nullable: a payload without parent_id fails the mask check, while an
    // explicit null is accepted.
    addElement("parent_id", false)
    // parent is handled by this same serializer, so events nest to whatever depth the input
    // provides.
    addElement("parent", true)
    addElement("title", false)
    addElement("starts_at", false)
    addElement("starts_at_time_zone", true)
    addElement("ends_at", false)
    addElement("ends_at_time_zone", true)
    addElement("all_day", false)
    addElement("recurring", false)
    addElement("recurrence_schedule", true)
    addElement("occurrences_url", true)
    addElement("occurrence_id", true)
    addElement("summary", false)
    addElement("description", true)
    addElement("highlighted", true)
    addElement("location", true)
    addElement("url", true)
    addElement("edit_url", false)
    // reminders is the only optional element whose default is neither null nor false: when the
    // element is absent, an empty list is used.
    addElement("reminders", true)
    addElement("reminders_label", true)
    addElement("attendance_status", true)
    addElement("attendances_summary", true)
    addElement("join_link", true)
  }

  /**
   * Returns one serializer per element in index order, matching the types used by deserialize and
   * serialize. Nullable properties get .nullable wrappers, and slot 19 is taken from the shared
   * CHILD_SERIALIZERS array instead of being built here.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = ApiEvent.CHILD_SERIALIZERS
    return arrayOf(
        RealizedEventIdSerializer,
        RealizedEventIdSerializer.nullable,
        ApiEventSerializer.nullable,
        String.serializer(),
        InstantSerializer,
        ZoneIdSerializer.nullable,
        InstantSerializer,
        ZoneIdSerializer.nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        ApiRecurrenceScheduleSerializer.nullable,
        String.serializer().nullable,
        UnrealizedEventIdSerializer.nullable,
        String.serializer(),
        String.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        childSerializers[19]!!,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        ApiJoinLinkSerializer.nullable,
    )
  }

  /**
   * Reads elements in whatever order the decoder reports them and stores each into its own local.
   * For each element read it sets bit i in mutationMarker, so element 13 (summary) sets 8192. The
   * locals and the mask then go to ApiEvent's internal constructor, which checks required elements
   * and substitutes defaults.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ApiEvent {
    val descriptor = this.descriptor
    val childSerializers = ApiEvent.CHILD_SERIALIZERS
    // mutationMarker becomes the constructor's seen0. If an element appears twice, it is decoded
    // again with the previous value passed in, the result replaces the local, and the same bit is
    // set again.
    var mutationMarker = 0
    var shouldDecode = true

    var item0: RealizedEventId? = null
    var item1: RealizedEventId? = null
    var item2: ApiEvent? = null
    var item3: String? = null
    var item4: Instant? = null
    var item5: ZoneId? = null
    var item6: Instant? = null
    var item7: ZoneId? = null
    // Boolean locals start false. For all_day and recurring, it is the mask check, not this
    // starting value, that ensures a decoded value is used. For highlighted, false also matches
    // the property's default.
    var item8: Boolean = false
    var item9: Boolean = false
    var item10: ApiRecurrenceSchedule? = null
    var item11: String? = null
    var item12: UnrealizedEventId? = null
    var item13: String? = null
    var item14: String? = null
    var item15: Boolean = false
    var item16: String? = null
    var item17: String? = null
    var item18: String? = null
    var item19: List<ApiReminder>? = null
    var item20: String? = null
    var item21: String? = null
    var item22: String? = null
    var item23: ApiJoinLink? = null
    // Opens the structure that endStructure closes after the loop, on the same descriptor.
    val compositeDecoder = decoder.beginStructure(descriptor)

    // The loop stops when decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). Any index
    // outside 0..23 throws UnknownFieldException.
    while (shouldDecode) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
            // Non-null element types use decodeSerializableElement and nullable ones use
            // decodeNullableSerializableElement, matching the Kotlin types: id goes through the
            // first, parent_id through the second.
            item0 = compositeDecoder.decodeSerializableElement(descriptor, 0, RealizedEventIdSerializer, item0)
            mutationMarker = mutationMarker or 1
        }
        1 -> {
            item1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, RealizedEventIdSerializer, item1)
            mutationMarker = mutationMarker or 2
        }
        2 -> {
            // Recursive: a nested parent is decoded by this same deserialize.
            item2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ApiEventSerializer, item2)
            mutationMarker = mutationMarker or 4
        }
        3 -> {
            // Non-null strings are read with decodeStringElement directly. Nullable strings, such
            // as element 11, go through String.serializer() with the nullable decode call.
            item3 = compositeDecoder.decodeStringElement(descriptor, 3)
            mutationMarker = mutationMarker or 8
        }
        4 -> {
            item4 = compositeDecoder.decodeSerializableElement(descriptor, 4, InstantSerializer, item4)
            mutationMarker = mutationMarker or 16
        }
        5 -> {
            item5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, ZoneIdSerializer, item5)
            mutationMarker = mutationMarker or 32
        }
        6 -> {
            item6 = compositeDecoder.decodeSerializableElement(descriptor, 6, InstantSerializer, item6)
            mutationMarker = mutationMarker or 64
        }
        7 -> {
            item7 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, ZoneIdSerializer, item7)
            mutationMarker = mutationMarker or 128
        }
        8 -> {
            item8 = compositeDecoder.decodeBooleanElement(descriptor, 8)
            mutationMarker = mutationMarker or 256
        }
        9 -> {
            item9 = compositeDecoder.decodeBooleanElement(descriptor, 9)
            mutationMarker = mutationMarker or 512
        }
        10 -> {
            item10 = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, ApiRecurrenceScheduleSerializer, item10)
            mutationMarker = mutationMarker or 1024
        }
        11 -> {
            item11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), item11)
            mutationMarker = mutationMarker or 2048
        }
        12 -> {
            item12 = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, UnrealizedEventIdSerializer, item12)
            mutationMarker = mutationMarker or 4096
        }
        13 -> {
            item13 = compositeDecoder.decodeStringElement(descriptor, 13)
            mutationMarker = mutationMarker or 8192
        }
        14 -> {
            item14 = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), item14)
            mutationMarker = mutationMarker or 16384
        }
        15 -> {
            item15 = compositeDecoder.decodeBooleanElement(descriptor, 15)
            mutationMarker = mutationMarker or 32768
        }
        16 -> {
            item16 = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), item16)
            mutationMarker = mutationMarker or 65536
        }
        17 -> {
            item17 = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), item17)
            mutationMarker = mutationMarker or 131072
        }
        18 -> {
            item18 = compositeDecoder.decodeStringElement(descriptor, 18)
            mutationMarker = mutationMarker or 262144
        }
        19 -> {
            // The cast restores the element type lost by storing serializers in
            // Array<KSerializer<*>?>. It matches because slot 19 is built as
            // ListSerializer(ApiReminderSerializer).
            item19 = compositeDecoder.decodeSerializableElement(descriptor, 19, childSerializers[19]!! as KSerializer<List<ApiReminder>>, item19)
            mutationMarker = mutationMarker or 524288
        }
        20 -> {
            item20 = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, String.serializer(), item20)
            mutationMarker = mutationMarker or 1048576
        }
        21 -> {
            item21 = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, String.serializer(), item21)
            mutationMarker = mutationMarker or 2097152
        }
        22 -> {
            item22 = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, String.serializer(), item22)
            mutationMarker = mutationMarker or 4194304
        }
        23 -> {
            item23 = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, ApiJoinLinkSerializer, item23)
            mutationMarker = mutationMarker or 8388608
        }
        -1 -> shouldDecode = false
        else -> throw UnknownFieldException(index)
      }
    }

    // Reached only after the -1 index has ended the loop.
    compositeDecoder.endStructure(descriptor)

    // Passing the mask first selects ApiEvent's internal constructor. If any of the nine required
    // bits is unset, it throws a missing-field exception. For example, a payload without title
    // leaves bit value 8 clear.
    return ApiEvent(
        mutationMarker,
        item0,
        item1,
        item2,
        item3,
        item4,
        item5,
        item6,
        item7,
        item8,
        item9,
        item10,
        item11,
        item12,
        item13,
        item14,
        item15,
        item16,
        item17,
        item18,
        item19,
        item20,
        item21,
        item22,
        item23,
    )
  }

  /**
   * Writes elements in index order. Required elements are always written. Each optional element is
   * written only when its value differs from its default, or when the encoder's
   * shouldEncodeElementDefault asks for defaults. So with a format that skips defaults, an event
   * with no description leaves that element out, and deserialize restores null for it.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: ApiEvent) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)

    compositeEncoder.encodeSerializableElement(descriptor, 0, RealizedEventIdSerializer, value.eventId)
    // parent_id is required, so it is written even when null, which keeps the output accepted by
    // deserialize.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, RealizedEventIdSerializer, value.parentId)
    // A non-null parent is written by this same serializer as a nested structure inside the outer
    // one.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.parent != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, ApiEventSerializer, value.parent)
    }
    compositeEncoder.encodeStringElement(descriptor, 3, value.title)
    compositeEncoder.encodeSerializableElement(descriptor, 4, InstantSerializer, value.startsAt)
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.startsAtTimeZone != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, ZoneIdSerializer, value.startsAtTimeZone)
    }
    compositeEncoder.encodeSerializableElement(descriptor, 6, InstantSerializer, value.endsAt)
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.endsAtTimeZone != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7, ZoneIdSerializer, value.endsAtTimeZone)
    }
    compositeEncoder.encodeBooleanElement(descriptor, 8, value.allDay)
    compositeEncoder.encodeBooleanElement(descriptor, 9, value.recurring)
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.recurrenceSchedule != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 10, ApiRecurrenceScheduleSerializer, value.recurrenceSchedule)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.occurrencesUrl != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.occurrencesUrl)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.occurrenceId != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 12, UnrealizedEventIdSerializer, value.occurrenceId)
    }
    compositeEncoder.encodeStringElement(descriptor, 13, value.summary)
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.description != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.description)
    }
    // highlighted defaults to false, so the check is the value itself. true is always written, and
    // false only when the encoder asks for defaults.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.highlighted) {
      compositeEncoder.encodeBooleanElement(descriptor, 15, value.highlighted)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.location != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.location)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.url != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.url)
    }
    compositeEncoder.encodeStringElement(descriptor, 18, value.editUrl)
    // Compared by List equality against an empty list, so any empty reminders list counts as the
    // default and is left out unless defaults are requested.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.reminders != emptyList<ApiReminder>()) {
      // Uses the same slot-19 serializer and cast as deserialize.
      compositeEncoder.encodeSerializableElement(descriptor, 19, ApiEvent.CHILD_SERIALIZERS[19]!! as KSerializer<List<ApiReminder>>, value.reminders)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || value.remindersLabel != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.remindersLabel)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || value.attendanceStatus != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.attendanceStatus)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || value.attendancesSummary != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.attendancesSummary)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || value.joinLink != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 23, ApiJoinLinkSerializer, value.joinLink)
    }
    // Follows the last element write and closes the structure opened by beginStructure.
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * ApiEvent has no type parameters, so there are no type-argument serializers to report.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()
}
