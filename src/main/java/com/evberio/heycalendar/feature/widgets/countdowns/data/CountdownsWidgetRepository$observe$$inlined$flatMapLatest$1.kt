package com.evberio.heycalendar.feature.widgets.countdowns.data

import app.calendar.event.Countdown
import com.evberio.heycalendar.library.database.entity.DbCalendar
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * flatMapLatest's transform in the countdowns widget's observe: for each list of enabled calendars,
 * the countdowns as seen from [today] ([CountdownsWidgetRepositoryFlatMapLatest]).
 */
class `CountdownsWidgetRepository$observe$$inlined$flatMapLatest$1`(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: CountdownsWidgetRepository,
    private val today: LocalDate,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, calendars: Any?) {
        CountdownsWidgetRepositoryFlatMapLatest(repository, today)
            .invoke(collector as FlowCollector<List<Countdown>>, calendars as List<DbCalendar>)
    }
}
