/*
 * Converts ApiTimeTrackProperties to and from structured formats by hand, under the wire names
 * starts_at, ends_at, category_title and notes. The descriptor fixes the element indexes 0 to 3,
 * and childSerializers, deserialize and serialize all rely on that same order. Decoding records
 * each element it sees in a bit mask and rejects input that lacks any of the four.
 */
package app.timetracking.api

import java.time.Instant

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

import app.serialization.time.InstantSerializer

@OptIn(InternalSerializationApi::class)
object ApiTimeTrackPropertiesSerializer : GeneratedSerializer<ApiTimeTrackProperties> {

    /**
     * The element order here defines the indexes that decodeElementIndex returns, so reordering
     * elements without changing the index cases below would swap fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.evberio.heycalendar.feature.timetracking.api.ApiTimeTrackProperties",
    ) {
        element("starts_at", InstantSerializer.descriptor)
        element("ends_at", InstantSerializer.descriptor)
        element<String>("category_title")
        element<String?>("notes")
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(InstantSerializer, InstantSerializer, String.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ApiTimeTrackProperties {
        // Bit mask of decoded elements: startsAt sets 1, endsAt sets 2, category sets 4 and notes
        // sets 8. For input with no notes key, seen ends at 7.
        var seen = 0
        var startsAt: Instant? = null
        var endsAt: Instant? = null
        var category: String? = null
        var notes: String? = null
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        startsAt =
                            decodeSerializableElement(descriptor, 0, InstantSerializer, startsAt)
                        seen = seen or 1
                    }
                    1 -> {
                        endsAt = decodeSerializableElement(descriptor, 1, InstantSerializer, endsAt)
                        seen = seen or 2
                    }
                    2 -> {
                        category = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    // Notes may be null, but its key must still appear. A present null sets bit 8;
                    // an absent key leaves the bit clear and fails the check below.
                    3 -> {
                        notes = decodeNullableSerializableElement(
                            descriptor, 3, String.serializer(), notes,
                        )
                        seen = seen or 8
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // all four fields are required
        if ((seen and 0xf) != 0xf) {
            // Reports the fields whose bits are missing from seen; with seen 7 against 0xf, notes
            // is the field named.
            throwMissingFieldException(seen, 0xf, descriptor)
        }
        return ApiTimeTrackProperties(
            startsAt = startsAt!!,
            endsAt = endsAt!!,
            category = category!!,
            notes = notes,
        )
    }

    /**
     * Writes all four elements in index order; notes goes through the nullable encoder, so a null
     * value is accepted.
     */
    override fun serialize(encoder: Encoder, value: ApiTimeTrackProperties) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, InstantSerializer, value.startsAt)
            encodeSerializableElement(descriptor, 1, InstantSerializer, value.endsAt)
            encodeStringElement(descriptor, 2, value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.notes)
        }
    }
}
