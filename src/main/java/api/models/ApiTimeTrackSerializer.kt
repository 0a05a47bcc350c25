// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.models

import app.calendar.event.TimeTrackIdSerializer
import app.serialization.time.InstantSerializer
import com.evberio.heycalendar.library.models.models.TimeTrackId
import java.time.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ApiTimeTrackSerializer : GeneratedSerializer<ApiTimeTrack> {
    /**
     * Only category and notes are flagged optional, to match their constructor defaults.
     * completed_at is nullable but flagged required, so its key must appear even when its value is
     * null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evberio.heycalendar.library.api.models.ApiTimeTrack", this, 6).apply {
        addElement("id", false)
        addElement("category", true)
        addElement("notes", true)
        addElement("starts_at", false)
        addElement("ends_at", false)
        addElement("completed_at", false)
    }

    /**
     * The three nullable properties get nullable serializers at indices 1, 2 and 5, matching the
     * descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TimeTrackIdSerializer, String.serializer().nullable, String.serializer().nullable, InstantSerializer, InstantSerializer, InstantSerializer.nullable)

    override fun deserialize(decoder: Decoder): ApiTimeTrack {
        val dec = decoder.beginStructure(descriptor)
        // Bits run from 1 for id to 0x20 for completed_at. The required mask 0x39 is 1 + 8 + 0x10
        // + 0x20, which leaves out category (2) and notes (4). For example, input without
        // completed_at gives seen = 0x19, and 0x19 and 0x39 is 0x19, not 0x39, so decoding throws.
        var seen = 0
        var id: TimeTrackId? = null
        // category and notes start as null, so an absent key yields null, the same as the
        // constructor defaults.
        var category: String? = null
        var notes: String? = null
        var startsAt: Instant? = null
        var endsAt: Instant? = null
        var completedAt: Instant? = null
        loop@ while (true) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = dec.decodeSerializableElement(descriptor, i, TimeTrackIdSerializer, id)
                    seen = seen or 1
                }
                1 -> {
                    // The nullable decode accepts an explicit null value as well as a string.
                    category = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), category)
                    seen = seen or 2
                }
                2 -> {
                    notes = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), notes)
                    seen = seen or 4
                }
                3 -> {
                    startsAt = dec.decodeSerializableElement(descriptor, i, InstantSerializer, startsAt)
                    seen = seen or 8
                }
                4 -> {
                    endsAt = dec.decodeSerializableElement(descriptor, i, InstantSerializer, endsAt)
                    seen = seen or 0x10
                }
                5 -> {
                    // completedAt may decode to null, but reaching this branch still sets bit
                    // 0x20, which satisfies the required check.
                    completedAt = dec.decodeNullableSerializableElement(descriptor, i, InstantSerializer, completedAt)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the mask check, so a missing-field error is raised only
        // after all input for the object is consumed.
        dec.endStructure(descriptor)
        // category and notes are optional, every other field is required
        if ((seen and 0x39) != 0x39) throwMissingFieldException(seen, 0x39, descriptor)
        // Only the four required values are asserted non-null. category, notes and completedAt
        // pass through as decoded, which may be null.
        return ApiTimeTrack(id!!, category, notes, startsAt!!, endsAt!!, completedAt)
    }

    override fun serialize(encoder: Encoder, value: ApiTimeTrack) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, TimeTrackIdSerializer, value.id)
        // A null category is left out unless the format asks for defaults to be encoded. On
        // reading, the absent key turns back into null, so the round trip keeps the value. notes
        // on the next line works the same way.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.category != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.category)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.notes != null) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.notes)
        output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.startsAt)
        output.encodeSerializableElement(descriptor, 4, InstantSerializer, value.endsAt)
        // completedAt is always written, even as null, because the descriptor marks completed_at
        // as required.
        output.encodeNullableSerializableElement(descriptor, 5, InstantSerializer, value.completedAt)
        output.endStructure(descriptor)
    }
}
