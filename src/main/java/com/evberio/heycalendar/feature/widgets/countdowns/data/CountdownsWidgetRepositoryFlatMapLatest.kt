package com.evberio.heycalendar.feature.widgets.countdowns.data

import app.calendar.event.Countdown
import com.evberio.heycalendar.library.database.entity.DbCalendar
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * For the latest list of calendars, combines the pending and the realized countdowns of those
 * calendars from [today] on and passes them on through [MapCollector].
 */
class CountdownsWidgetRepositoryFlatMapLatest(
    private val repository: CountdownsWidgetRepository,
    private val today: LocalDate,
) : suspend (FlowCollector<List<Countdown>>, List<DbCalendar>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Countdown>>, calendars: List<DbCalendar>) {
        // An empty calendar list still runs both queries, with an empty id list.
        val calendarIds = calendars.map { it.id }

        // Countdowns are looked up for the next 930 days
        val pending = repository.countdownDao.observeCountdowns(
            calendarIds,
            today,
            today.plusDays(930)
        )
        // Both queries must share the same window, from today through today plus 930 days, so
        // pending and realized items cover matching dates.
        val realized = repository.countdownQueryDao.observeCountdowns(
            calendarIds,
            today,
            today.plusDays(930)
        )
        // combine emits only after both flows have emitted once, then again on each change of
        // either. collect suspends until the flows complete or collection is cancelled.
        combine(pending, realized, CountdownsWidgetRepositoryCombine()).collect(
            @Suppress("UNCHECKED_CAST")
            CountdownsFlowCollector(collector as FlowCollector<List<Any?>>, today, calendars)
        )
    }
}
