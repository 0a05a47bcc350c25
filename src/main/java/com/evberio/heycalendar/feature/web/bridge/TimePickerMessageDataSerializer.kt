/*
 * Reads and writes TimePickerMessageData as a structure of four elements: title, nullable color,
 * default hour and default minute. deserialize gathers elements in whatever order the decoder
 * yields them and marks each in a four-bit mask. After the decoder signals done, all four bits
 * must be set, so color must be present even if it is null. serialize writes the four elements by
 * fixed index, sending color through the nullable String serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TimePickerMessageDataSerializer : GeneratedSerializer<TimePickerMessageData> {

    /**
     * The serial name is TimePickerComponent.MessageData, and all four elements are marked not
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.TimePickerComponent.MessageData", this, 4).apply {
            addElement("title", false)
            addElement("color", false)
            addElement("defaultHour", false)
            addElement("defaultMinute", false)
        }

    override fun deserialize(decoder: Decoder): TimePickerMessageData = decoder.decodeStructure(descriptor) {
        var title: String? = null
        var color: String? = null
        // Hour and minute start at 0 as placeholders, since presence comes from the mask. Any Int
        // is taken as given.
        var defaultHour = 0
        var defaultMinute = 0
        // Bits are 1 for title, 2 for color, 4 for hour and 8 for minute. Example: a message
        // without defaultMinute gives 1 or 2 or 4 = 7, and 7 and 15 = 7, so the missing-field
        // error is thrown for defaultMinute.
        var seen = 0
        var done = false
        do {
            when (val idx = decodeElementIndex(descriptor)) {
                0 -> {
                    title = decodeStringElement(descriptor, idx)
                    seen = seen or 1
                }
                1 -> {
                    // An explicit null color still sets bit 2.
                    color = decodeNullableSerializableElement(descriptor, idx, String.serializer(), color)
                    seen = seen or 2
                }
                2 -> {
                    defaultHour = decodeIntElement(descriptor, idx)
                    seen = seen or 4
                }
                3 -> {
                    defaultMinute = decodeIntElement(descriptor, idx)
                    seen = seen or 8
                }
                // Done ends the loop. Any other index outside 0 to 3 throws.
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        } while (!done)
        // All four fields are required, color may be null
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
        // After the check, title is known to be assigned, so the !! cannot throw. color may be
        // null.
        TimePickerMessageData(title!!, color, defaultHour, defaultMinute)
    }

    override fun serialize(encoder: Encoder, value: TimePickerMessageData) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.title)
        // A null color is written through the nullable serializer rather than being omitted here.
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.color)
        encodeIntElement(descriptor, 2, value.defaultHour)
        encodeIntElement(descriptor, 3, value.defaultMinute)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Order must match the descriptor, with the nullable wrapper at color's slot.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, Int.serializer(), Int.serializer())
}
