/*
 * Converts DatePickerState to and from a five-element structure whose serial keys are "title",
 * "color", "default_date", "date_range_from" and "date_range_to". Deserializing loops over element
 * indices reported by the decoder and stores each value in a local slot. It ORs that element's bit
 * (1, 2, 4, 8, 16) into a mask, then checks that all five bits are set before building the object.
 * Serializing writes the elements in index order, and the two range dates may be null. The element
 * order in the descriptor, the child serializers, the index cases and the mask bits must stay
 * aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge.pickers

import com.evberio.heycalendar.library.models.models.CalendarColor
import app.serialization.time.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

internal object DatePickerStateSerializer : GeneratedSerializer<DatePickerState> {
    /**
     * The serial names use snake case and "color", so the serialized keys differ from the Kotlin
     * property names they fill.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.pickers.DatePickerState", this, 5).apply {
        addElement("title", false)
        addElement("color", false)
        addElement("default_date", false)
        addElement("date_range_from", false)
        addElement("date_range_to", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The positions in this array match the element indices in the descriptor: string, color,
        // a non-null date, then two nullable dates.
        val colorSerializer = serializer<CalendarColor>()
        return arrayOf<KSerializer<*>>(StringSerializer, colorSerializer, LocalDateSerializer, LocalDateSerializer.nullable, LocalDateSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): DatePickerState {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val colorSerializer = serializer<CalendarColor>()
        // One bit per decoded element
        var mask = 0
        var title: String? = null
        var calendarColor: CalendarColor? = null
        var defaultDate: LocalDate? = null
        var dateRangeFrom: LocalDate? = null
        var dateRangeTo: LocalDate? = null
        var keepGoing = true
        while (keepGoing) {
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> keepGoing = false
                0 -> {
                    title = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    // The current slot value is passed as the previous value, and the result is
                    // cast back to the slot's type.
                    calendarColor = composite.decodeSerializableElement(descriptor, 1, colorSerializer, calendarColor) as CalendarColor?
                    mask = mask or 2
                }

                2 -> {
                    defaultDate = composite.decodeSerializableElement(descriptor, 2, LocalDateSerializer, defaultDate) as LocalDate?
                    mask = mask or 4
                }

                3 -> {
                    // The nullable decode accepts an explicit null, and it still sets bit 8, so a
                    // key given as null counts as present.
                    dateRangeFrom = composite.decodeNullableSerializableElement(descriptor, 3, LocalDateSerializer, dateRangeFrom) as LocalDate?
                    mask = mask or 8
                }

                4 -> {
                    dateRangeTo = composite.decodeNullableSerializableElement(descriptor, 4, LocalDateSerializer, dateRangeTo) as LocalDate?
                    mask = mask or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All five keys are required.
        if (mask != 0b11111) throwMissingFieldException(mask, 0b11111, descriptor)
        return DatePickerState(title!!, calendarColor!!, defaultDate!!, dateRangeFrom, dateRangeTo)
    }

    override fun serialize(
        encoder: Encoder,
        value: DatePickerState,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.title)
        // The color serializer is looked up again here rather than shared with deserialize; both
        // resolve it by the CalendarColor type.
        composite.encodeSerializableElement(descriptor, 1, serializer<CalendarColor>(), value.calendarColor)
        composite.encodeSerializableElement(descriptor, 2, LocalDateSerializer, value.defaultDate)
        composite.encodeNullableSerializableElement(descriptor, 3, LocalDateSerializer, value.dateRangeFrom)
        composite.encodeNullableSerializableElement(descriptor, 4, LocalDateSerializer, value.dateRangeTo)
        composite.endStructure(descriptor)
    }
}
