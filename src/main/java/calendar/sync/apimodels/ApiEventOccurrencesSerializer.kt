/*
 * Serializes ApiEventOccurrences, whose two list elements, realized and unrealized events, are
 * both optional. Both entries of the shared serializer array are set, so every method reads them
 * by index 0 and 1 with no null slot. Decoding fills whichever elements arrive and turns an absent
 * one into an empty list. Encoding may leave empty lists out, so what it omits comes back as empty
 * on decode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package calendar.sync.apimodels

import api.models.ApiEvent
import api.models.ApiUnrealizedEvent
import kotlinx.serialization.UnknownFieldException
import o7.a_2
import app.kind.g_2
import r7.c_2
import r7.d_2
import s7.D_2
import s7.d0_2

object ApiEventOccurrencesSerializer : D_2<ApiEventOccurrences> {
    override val descriptor: g_2 = d0_2(
        "com.evberio.heycalendar.library.sync.api.models.ApiEventOccurrences",
        this, 2
    ).also { descriptor ->
        descriptor.j("realized", true)
        descriptor.j("unrealized", true)
    }

    /**
     * Both slots are filled in the array below, so each !! here finds a serializer.
     */
    override fun childSerializers(): Array<a_2<*>> {
        val tmpc =
            apiEventOccurrencesChildSerializers
        return arrayOf(tmpc[0]!!, tmpc[1]!!)
    }

    override fun typeParametersSerializers(): Array<a_2<*>> {
        return emptyArray()
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: c_2): ApiEventOccurrences {
        val tmpc =
            apiEventOccurrencesChildSerializers
        var seen1 = 0
        var realized: List<ApiEvent>? = null
        var unrealized: List<ApiUnrealizedEvent>? = null
        val input = decoder.c(descriptor)
        var inputdoDecode = true
        while (inputdoDecode) {
            when (val index = input.w(descriptor)) {
                -1 -> inputdoDecode = false
                0 -> {
                    realized = input.r(
                        descriptor, 0, tmpc[0]!!,
                        realized
                    ) as List<ApiEvent>?
                    seen1 = seen1 or 1
                }
                1 -> {
                    unrealized = input.r(
                        descriptor, 1, tmpc[1]!!,
                        unrealized
                    ) as List<ApiUnrealizedEvent>?
                    seen1 = seen1 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.a(descriptor)
        // Neither element is required: an absent list becomes an empty list rather than failing,
        // and seen1 is not checked.
        return ApiEventOccurrences(
            realized ?: emptyList(),
            unrealized ?: emptyList()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: d_2, value: ApiEventOccurrences) {
        val output = encoder.c(descriptor)
        val tmpc =
            apiEventOccurrencesChildSerializers
        // Empty lists are the defaults and are skipped unless defaults are encoded
        if (output.s(descriptor) || value.realized != emptyList<Any?>()) output.h(
            descriptor, 0, tmpc[0] as a_2<Any?>,
            value.realized
        )
        if (output.s(descriptor) || value.unrealized != emptyList<Any?>()) output.h(
            descriptor, 1, tmpc[1] as a_2<Any?>,
            value.unrealized
        )
        output.a(descriptor)
    }
}

/**
 * The serializers of ApiEventOccurrences' list elements (realized, unrealized), by element index.
 */
private val apiEventOccurrencesChildSerializers: Array<a_2<*>?> = arrayOf(
    s7.d_2(ApiEvent.serializer(), 0),
    s7.d_2(ApiUnrealizedEvent.serializer(), 0),
)
