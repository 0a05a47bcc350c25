/*
 * Reads and writes SelectionMessageData as a structure with two required integers, selectedHour
 * and selectedMinute, under the TimePickerComponent.SelectionMessageData serial name. deserialize
 * marks each element it reads in a two-bit mask and rejects any other index. Once the decoder
 * signals done, both bits must be set. serialize writes hour then minute at indexes 0 and 1. No
 * range check is made, so any Int passes through in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
object TimePickerSelectionMessageDataSerializer : GeneratedSerializer<SelectionMessageData> {

    /**
     * Both elements are marked not optional, and their indexes must match the when branches and
     * encode calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.TimePickerComponent.SelectionMessageData", this, 2).apply {
            addElement("selectedHour", false)
            addElement("selectedMinute", false)
        }

    override fun deserialize(decoder: Decoder): SelectionMessageData = decoder.decodeStructure(descriptor) {
        // Placeholders only: presence comes from seen, so an explicit 0 for either value is
        // accepted.
        var selectedHour = 0
        var selectedMinute = 0
        // Bits are 1 for hour and 2 for minute.
        var seen = 0
        var done = false
        do {
            when (val idx = decodeElementIndex(descriptor)) {
                0 -> {
                    selectedHour = decodeIntElement(descriptor, idx)
                    seen = seen or 1
                }
                1 -> {
                    selectedMinute = decodeIntElement(descriptor, idx)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        } while (!done)
        // Both fields are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // Example: input with only selectedHour gives seen = 1, and 1 and 3 = 1, not 3, so the
        // error for selectedMinute is thrown before this line.
        SelectionMessageData(selectedHour, selectedMinute)
    }

    /**
     * Both elements are written every time, in index order.
     */
    override fun serialize(encoder: Encoder, value: SelectionMessageData) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.selectedHour)
        encodeIntElement(descriptor, 1, value.selectedMinute)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Element serializers in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer())
}
