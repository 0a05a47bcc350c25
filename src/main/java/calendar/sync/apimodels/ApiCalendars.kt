package calendar.sync.apimodels

import o7.a_2
import o7.f_2
import s7.d_2

/**
 * Decoding requires both properties; input missing either key fails the seen check.
 */
@f_2
data class ApiCalendars(
    val calendarHolders: List<CalendarHolder>,
    val calendarChangesUrl: String,
) {
    companion object {
        // Element serializers, indexed like the descriptor's elements
        @JvmField
        val childSerializers: Array<a_2<*>?> = arrayOf(d_2(CalendarHolderSerializer, 0), null)
    }
}
