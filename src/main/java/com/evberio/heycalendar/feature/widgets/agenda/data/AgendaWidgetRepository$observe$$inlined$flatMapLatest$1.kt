package com.evberio.heycalendar.feature.widgets.agenda.data

import app.calendar.event.MergedCalendar
import java.time.DayOfWeek
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import sync.SyncIdleStatus

/**
 * flatMapLatest's transform in the agenda widget's observe: for each first day of the week, the
 * merged calendar of the coming days ([observeWeek]).
 */
class `AgendaWidgetRepository$observe$$inlined$flatMapLatest$1`(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val dependencies: AgendaWidgetDependencies,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, week: Any?) {
        dependencies.observeWeek(collector as FlowCollector<SyncIdleStatus<MergedCalendar>>, week as DayOfWeek)
    }
}
