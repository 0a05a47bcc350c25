/*
 * Turns each identity update into its first weekday and passes it on, falling back to Sunday
 * whenever that lookup yields null.
 */
package com.evberio.heyshared.library.datetime

import com.evberio.heyshared.library.models.auth.Identity
import java.time.DayOfWeek
import kotlinx.coroutines.flow.FlowCollector

class FirstDayOfWeekMapper(private val upstream: FlowCollector<DayOfWeek>) : FlowCollector<Identity?> {

    override suspend fun emit(value: Identity?) {
        val firstDay = value?.firstWeekDayPrefs ?: DayOfWeek.SUNDAY
        upstream.emit(firstDay)
    }
}
