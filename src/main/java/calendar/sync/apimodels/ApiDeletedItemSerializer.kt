/*
 * Serializes ApiDeletedItem by element index: 0 is the Long id and 1 is the deletedAt Instant,
 * which goes through InstantSerializer in both directions. Decoding marks each index it reads in
 * seen1 and requires both bits before building the item. Encoding writes both elements in index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package calendar.sync.apimodels

import app.serialization.time.InstantSerializer
import java.time.Instant
import kotlinx.serialization.UnknownFieldException
import o7.a_2
import app.kind.g_2
import r7.c_2
import r7.d_2
import s7.D_2
import s7.P_2
import s7.b0_2
import s7.d0_2

internal object ApiDeletedItemSerializer : D_2<ApiDeletedItem> {
    override val descriptor: g_2 = d0_2(
        "com.evberio.heycalendar.library.sync.api.models.ApiDeletedItem",
        this, 2
    ).also { descriptor ->
        descriptor.j("id", false)
        descriptor.j("deleted_at", false)
    }

    override fun childSerializers(): Array<a_2<*>> {
        // Order must match the descriptor indexes: P_2 pairs with id and the InstantSerializer
        // entry with deleted_at.
        return arrayOf(P_2, a_2.Ref(InstantSerializer))
    }

    override fun typeParametersSerializers(): Array<a_2<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: c_2): ApiDeletedItem {
        var seen1 = 0
        // id has no null state, so bit 1 of seen1 is the only record that it was read; with just
        // deleted_at present, seen1 is 2, and 2 and 3 is 2, not 3.
        var id = 0L
        var deletedAt: Instant? = null
        val input = decoder.c(descriptor)
        var inputdoDecode = true
        while (inputdoDecode) {
            when (val index = input.w(descriptor)) {
                -1 -> inputdoDecode = false
                0 -> {
                    id = input.B(
                        descriptor, 0
                    )
                    seen1 = seen1 or 1
                }
                1 -> {
                    deletedAt = input.r(
                        descriptor, 1,
                        InstantSerializer, deletedAt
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
        return ApiDeletedItem(id = id, deletedAt = deletedAt!!)
    }

    override fun serialize(encoder: d_2, value: ApiDeletedItem) {
        val output = encoder.c(descriptor)
        output.o(descriptor, 0, value.id)
        output.h(descriptor, 1, InstantSerializer, value.deletedAt)
        output.a(descriptor)
    }
}
