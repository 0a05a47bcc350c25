/*
 * Reads and writes EventsFormMessageData as a structure with one required element, calendarId,
 * encoded by CalendarId's own serializer. deserialize loops over the indices the decoder reports
 * until -1, records in seen whether calendarId was read, and throws a missing-field exception
 * after endStructure if it wasn't. serialize always writes that one element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import com.evberio.heycalendar.library.models.models.CalendarId
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object EventsFormMessageDataSerializer : GeneratedSerializer<EventsFormMessageData> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.EventsFormComponent.MessageData") {
            element("calendarId", CalendarId.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CalendarId.serializer())
    }

    override fun deserialize(decoder: Decoder): EventsFormMessageData {
        val input = decoder.beginStructure(descriptor)
        var calendarId: CalendarId? = null
        var decoding = true
        var seen = 0
        while (decoding) {
            val index: Int = input.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    // The descriptor declares only index 0, so any other index is rejected instead
                    // of skipped.
                    throw UnknownFieldException(index)
                }
                // The current calendarId is handed over as the previous value, and the decoded
                // result overwrites it, so a repeated key leaves the last one read.
                calendarId = input.decodeSerializableElement(descriptor, 0, CalendarId.serializer(), calendarId)
                seen = 1
            } else {
                decoding = false
            }
        }
        input.endStructure(descriptor)
        // Example: an empty object leaves seen = 0, and 0 and 1 is 0, so decoding fails naming
        // calendarId. Once the key is read, seen = 1 and the !! below can't fail.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return EventsFormMessageData(calendarId!!)
    }

    override fun serialize(encoder: Encoder, value: EventsFormMessageData) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeSerializableElement(descriptor, 0, CalendarId.serializer(), value.calendarId)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
