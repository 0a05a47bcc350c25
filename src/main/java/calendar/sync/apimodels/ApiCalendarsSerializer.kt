/*
 * Serializes ApiCalendars by element index: 0 is the calendars list and 1 is the changes URL. The
 * descriptor fixes those indexes, and childSerializers, deserialize and serialize must all use the
 * same order. Decoding loops over the incoming indexes, stores each field and marks it in the
 * seen1 bitmask, then checks that both bits are set before building the object. Encoding writes
 * both elements in index order and skips neither, even when the list is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package calendar.sync.apimodels

import kotlinx.serialization.UnknownFieldException
import o7.a_2
import app.kind.g_2
import r7.c_2
import r7.d_2
import s7.D_2
import s7.b0_2
import s7.d0_2
import s7.q0_2

object ApiCalendarsSerializer : D_2<ApiCalendars> {
    override val descriptor: g_2 = d0_2(
        "com.evberio.heycalendar.library.sync.api.models.ApiCalendars",
        this, 2
    ).also { descriptor ->
        descriptor.j("calendars", false)
        descriptor.j("calendar_changes_url", false)
    }

    override fun childSerializers(): Array<a_2<*>> {
        // Slot 0 of the shared array holds the list serializer, while slot 1 is null, so element 1
        // names q0_2 directly instead of reading the array.
        return arrayOf(
            apiCalendarsChildSerializers[0]!!,
            q0_2
        )
    }

    override fun typeParametersSerializers(): Array<a_2<*>> {
        return emptyArray()
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: c_2): ApiCalendars {
        val tmpc = apiCalendarsChildSerializers
        // Bit 1 marks calendars and bit 2 marks the URL; if only the list is read, seen1 stays 1,
        // and 1 and 3 is 1, not 3, so the check after the loop fires.
        var seen1 = 0
        var calendars: List<ApiCalendarHolder>? = null
        var calendarChangesUrl: String? = null
        val input = decoder.c(descriptor)
        var inputdoDecode = true
        while (inputdoDecode) {
            when (val index = input.w(descriptor)) {
                -1 -> inputdoDecode = false
                0 -> {
                    calendars = input.r(
                        descriptor, 0, tmpc[0]!!,
                        calendars
                    ) as List<ApiCalendarHolder>?
                    seen1 = seen1 or 1
                }
                1 -> {
                    calendarChangesUrl = input.i(
                        descriptor,
                        1
                    )
                    seen1 = seen1 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.a(descriptor)
        // Both fields are required
        if (3 != (seen1 and 3)) b0_2.k(
            seen1,
            3, descriptor
        )
        return ApiCalendars(
            calendarHolders =
            calendars!!,
            calendarChangesUrl = calendarChangesUrl!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: d_2, value: ApiCalendars) {
        val output = encoder.c(descriptor)
        // The cast widens the a_2<*> entry so the list can be passed, and the suppression covers
        // it; unlike ApiEventOccurrences, an empty list is still written.
        output.h(
            descriptor, 0, apiCalendarsChildSerializers[0] as a_2<Any?>, value.calendarHolders
        )
        output.m(
            descriptor, 1, value
                .calendarChangesUrl
        )
        output.a(descriptor)
    }
}

/**
 * The serializers of ApiCalendars' list element (calendars), by element index; the other element
 * uses the serializer named in place.
 */
private val apiCalendarsChildSerializers: Array<a_2<*>?> = arrayOf(
    s7.d_2(ApiCalendarHolder.serializer(), 0),
    null,
)
