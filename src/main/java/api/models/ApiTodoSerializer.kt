// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.models

import app.calendar.event.TodoIdSerializer
import app.serialization.time.InstantSerializer
import com.evberio.heycalendar.library.models.models.TodoId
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
object ApiTodoSerializer : GeneratedSerializer<ApiTodo> {
    /**
     * Only completed_at is flagged optional, to match its null default. position, a primitive Int,
     * is required along with the other four.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evberio.heycalendar.library.api.models.ApiTodo", this, 6).apply {
        addElement("id", false)
        addElement("title", false)
        addElement("starts_at", false)
        addElement("ends_at", false)
        addElement("completed_at", true)
        addElement("position", false)
    }

    /**
     * Index 4 uses the nullable Instant serializer and index 5 uses the Int serializer, matching
     * the descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TodoIdSerializer, String.serializer(), InstantSerializer, InstantSerializer, InstantSerializer.nullable, Int.serializer())

    override fun deserialize(decoder: Decoder): ApiTodo {
        val dec = decoder.beginStructure(descriptor)
        // Bits run from 1 for id to 0x20 for position. The required mask 0x2f leaves out 0x10, the
        // bit for completed_at. For example, input that lacks position gives seen = 0x1f, and 0x1f
        // and 0x2f is 0x0f, not 0x2f, so decoding throws.
        var seen = 0
        var id: TodoId? = null
        var title: String? = null
        var startsAt: Instant? = null
        var endsAt: Instant? = null
        var completedAt: Instant? = null
        // position is held as Int? so that a missing key can be told apart from a decoded zero
        // until the final assertion.
        var position: Int? = null
        loop@ while (true) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = dec.decodeSerializableElement(descriptor, i, TodoIdSerializer, id)
                    seen = seen or 1
                }
                1 -> {
                    title = dec.decodeStringElement(descriptor, i)
                    seen = seen or 2
                }
                2 -> {
                    startsAt = dec.decodeSerializableElement(descriptor, i, InstantSerializer, startsAt)
                    seen = seen or 4
                }
                3 -> {
                    endsAt = dec.decodeSerializableElement(descriptor, i, InstantSerializer, endsAt)
                    seen = seen or 8
                }
                4 -> {
                    // An explicit null is accepted here. An absent key leaves completedAt null and
                    // bit 0x10 clear, which the mask ignores.
                    completedAt = dec.decodeNullableSerializableElement(descriptor, i, InstantSerializer, completedAt)
                    seen = seen or 0x10
                }
                5 -> {
                    // The primitive decode reads position directly, with no element serializer and
                    // no old value.
                    position = dec.decodeIntElement(descriptor, i)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed after DECODE_DONE and before the required-field check.
        dec.endStructure(descriptor)
        // completedAt is optional, every other field is required
        if ((seen and 0x2f) != 0x2f) throwMissingFieldException(seen, 0x2f, descriptor)
        // completedAt is passed unasserted because it may be null. The other five are non-null
        // once the mask check passes.
        return ApiTodo(id!!, title!!, startsAt!!, endsAt!!, completedAt, position!!)
    }

    override fun serialize(encoder: Encoder, value: ApiTodo) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, TodoIdSerializer, value.id)
        output.encodeStringElement(descriptor, 1, value.title)
        output.encodeSerializableElement(descriptor, 2, InstantSerializer, value.startsAt)
        output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.endsAt)
        // A null completedAt is omitted unless the format encodes defaults. On reading, the absent
        // key gives null again.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.completedAt != null) output.encodeNullableSerializableElement(descriptor, 4, InstantSerializer, value.completedAt)
        // position is always written because it has no default and is required when read.
        output.encodeIntElement(descriptor, 5, value.position)
        output.endStructure(descriptor)
    }
}
