// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.models

import app.serialization.time.DurationSerializer
import app.serialization.time.InstantSerializer
import app.calendar.event.ReminderIdSerializer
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
import com.evberio.heycalendar.library.models.models.ReminderId
import java.time.Duration
import java.time.Instant

@OptIn(InternalSerializationApi::class)
object ApiReminderSerializer : GeneratedSerializer<ApiReminder> {
    /**
     * The element order here fixes the indices that deserialize and serialize use, so any change
     * in order must be made in all three places. The false flag marks each element as required.
     * "iso8601_duration" and "remind_at" are the names in the serialized form, not the property
     * names.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evberio.heycalendar.library.api.models.ApiReminder", this, 5).apply {
        addElement("id", false)
        addElement("summary", false)
        addElement("iso8601_duration", false)
        addElement("remind_at", false)
        addElement("label", false)
    }

    /**
     * Index k of this array must be the serializer for element k of the descriptor, for example
     * DurationSerializer at 2 for iso8601_duration.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ReminderIdSerializer, String.serializer(), DurationSerializer, InstantSerializer, String.serializer())

    override fun deserialize(decoder: Decoder): ApiReminder {
        val dec = decoder.beginStructure(descriptor)
        // Bit k of seen is set once element k has been read: id sets 1, summary 2, duration 4,
        // remindAt 8 and label 0x10, so reading all five gives 0x1f.
        var seen = 0
        var id: ReminderId? = null
        var summary: String? = null
        var duration: Duration? = null
        var remindAt: Instant? = null
        var label: String? = null
        // Elements may arrive in any order the format gives them. The loop stops only at
        // DECODE_DONE. A repeated key overwrites the earlier value, and the earlier value is
        // passed as the old value to the element serializer.
        loop@ while (true) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = dec.decodeSerializableElement(descriptor, i, ReminderIdSerializer, id)
                    seen = seen or 1
                }
                1 -> {
                    summary = dec.decodeStringElement(descriptor, i)
                    seen = seen or 2
                }
                2 -> {
                    duration = dec.decodeSerializableElement(descriptor, i, DurationSerializer, duration)
                    seen = seen or 4
                }
                3 -> {
                    remindAt = dec.decodeSerializableElement(descriptor, i, InstantSerializer, remindAt)
                    seen = seen or 8
                }
                4 -> {
                    label = dec.decodeStringElement(descriptor, i)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed only after DECODE_DONE and before the missing-field check, so a
        // missing field is reported on a fully consumed object.
        dec.endStructure(descriptor)
        // All five fields are required
        if ((seen and 0x1f) != 0x1f) throwMissingFieldException(seen, 0x1f, descriptor)
        // The non-null assertions hold because the mask check above throws unless every bit from 1
        // to 0x10 is set, which means that each variable was assigned.
        return ApiReminder(id!!, summary!!, duration!!, remindAt!!, label!!)
    }

    override fun serialize(encoder: Encoder, value: ApiReminder) {
        // All five elements are written in index order, and none is skipped, because none is
        // optional in the descriptor.
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ReminderIdSerializer, value.id)
        output.encodeStringElement(descriptor, 1, value.summary)
        output.encodeSerializableElement(descriptor, 2, DurationSerializer, value.duration)
        output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.remindAt)
        output.encodeStringElement(descriptor, 4, value.label)
        output.endStructure(descriptor)
    }
}
