/*
 * Converts DatePickerSelectionMessageData to and from a one-element structure whose selectedDate
 * key carries a LocalDate. The element's descriptor comes from LocalDateSerializer, so the date's
 * wire shape is whatever that serializer defines. deserialize reads element indices until -1,
 * marks seen when selectedDate is read, and throws if the date never arrived; serialize writes
 * that single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.serialization.time.LocalDateSerializer
import java.time.LocalDate

@OptIn(InternalSerializationApi::class)
internal object SelectionMessageDataSerializer : GeneratedSerializer<DatePickerSelectionMessageData> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.DatePickerComponent.SelectionMessageData") {
            // The descriptor, childSerializers, deserialize and serialize all use
            // LocalDateSerializer for this element; changing one without the others would make
            // reading and writing disagree.
            element("selectedDate", LocalDateSerializer.descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LocalDateSerializer)
    }

    override fun deserialize(decoder: Decoder): DatePickerSelectionMessageData {
        val input = decoder.beginStructure(descriptor)
        var selectedDate: LocalDate? = null
        var decoding = true
        var seen = 0
        while (decoding) {
            val index: Int = input.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    // Only index 0 exists, so any other reported index fails as an unknown field.
                    throw UnknownFieldException(index)
                }
                // The previously read date is passed along as the previous value, and the result
                // overwrites it.
                selectedDate = input.decodeSerializableElement(descriptor, 0, LocalDateSerializer, selectedDate)
                seen = 1
            } else {
                decoding = false
            }
        }
        input.endStructure(descriptor)
        // Example: a structure without selectedDate leaves seen = 0, so decoding throws naming
        // that key. After a read, seen = 1 and the !! below holds.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return DatePickerSelectionMessageData(selectedDate!!)
    }

    override fun serialize(encoder: Encoder, value: DatePickerSelectionMessageData) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeSerializableElement(descriptor, 0, LocalDateSerializer, value.selectedDate)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
