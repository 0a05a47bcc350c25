/*
 * Reads and writes DatePickerMessageData as a five-element class structure through
 * kotlinx.serialization's encoder and decoder API. The descriptor fixes the element indices, and
 * both directions use those indices: decoding records each index it reads in a bit mask, and
 * encoding writes every element in index order. Dates go through LocalDateSerializer; title and
 * defaultDate are required, while color and the two range bounds may be missing or null. The
 * Suppress annotation gives this file access to the library-internal GeneratedSerializer and
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.serialization.time.LocalDateSerializer
import java.time.LocalDate

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DatePickerMessageDataSerializer : GeneratedSerializer<DatePickerMessageData> {
    /**
     * The serial name is DatePickerComponent.MessageData rather than this class's own name, and
     * the element order below sets indices 0 to 4.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.evberio.heycalendar.feature.web.bridge.DatePickerComponent.MessageData",
    ) {
        element("title", String.serializer().descriptor)
        element("color", String.serializer().nullable.descriptor)
        element("defaultDate", LocalDateSerializer.descriptor)
        element("dateRangeFrom", LocalDateSerializer.nullable.descriptor)
        element("dateRangeTo", LocalDateSerializer.nullable.descriptor)
    }

    /**
     * One serializer per element, in descriptor order and with the same nullability.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            LocalDateSerializer,
            LocalDateSerializer.nullable,
            LocalDateSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): DatePickerMessageData {
        // Bit i is set once element i is read; for example, a message with only title and color
        // gives 0b11, and 0b11 and 0b101 is 0b1, not 0b101, so the check after the loop throws for
        // defaultDate.
        var seenMask = 0
        var title: String? = null
        var color: String? = null
        var defaultDate: LocalDate? = null
        var dateRangeFrom: LocalDate? = null
        var dateRangeTo: LocalDate? = null
        decoder.decodeStructure(descriptor) {
            // Elements can arrive in any order, so the loop keeps asking for the next index until
            // the decoder reports DECODE_DONE.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        title = decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 0b1
                    }
                    1 -> {
                        // The current value is passed as the previous one; if the same key appears
                        // twice, the later value is the one kept.
                        color =
                            decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                color
                            )
                        seenMask = seenMask or 0b10
                    }
                    2 -> {
                        // defaultDate is read with the non-null serializer, so an explicit null
                        // for it fails in the decoder rather than leaving the field null.
                        defaultDate =
                            decodeSerializableElement(
                                descriptor,
                                2,
                                LocalDateSerializer,
                                defaultDate
                            )
                        seenMask = seenMask or 0b100
                    }
                    3 -> {
                        dateRangeFrom =
                            decodeNullableSerializableElement(
                                descriptor,
                                3,
                                LocalDateSerializer,
                                dateRangeFrom
                            )
                        seenMask = seenMask or 0b1000
                    }
                    4 -> {
                        dateRangeTo =
                            decodeNullableSerializableElement(
                                descriptor,
                                4,
                                LocalDateSerializer,
                                dateRangeTo
                            )
                        seenMask = seenMask or 0b10000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // title and defaultDate (bits 0 and 2) are required.
        if (seenMask and 0b101 != 0b101) throwMissingFieldException(seenMask, 0b101, descriptor)
        // After the mask check both required values have been assigned, so the !! assertions hold;
        // optional fields that never arrived stay null.
        return DatePickerMessageData(title!!, color, defaultDate!!, dateRangeFrom, dateRangeTo)
    }

    override fun serialize(encoder: Encoder, value: DatePickerMessageData) {
        // All five elements are written on every call, in index order, and the nullable
        // serializers carry null values for absent optionals.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.title)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.color)
            encodeSerializableElement(descriptor, 2, LocalDateSerializer, value.defaultDate)
            encodeNullableSerializableElement(descriptor, 3, LocalDateSerializer, value.dateRangeFrom)
            encodeNullableSerializableElement(descriptor, 4, LocalDateSerializer, value.dateRangeTo)
        }
    }
}
