package com.evberio.heycalendar.feature.widgets.agenda.presentation

import app.calendar.event.MergedCalendar
import com.evberio.heyshared.library.models.auth.TimeFormat
import kotlin.coroutines.Continuation
import sync.SyncIdleStatus
import ui.agenda.widget.UiAgendaWidgetState

/**
 * combine's transform in the agenda widget's flow: the widget state built from the time format and
 * the merged calendar ([observeContent]).
 */
class `AgendaWidgetViewModel$observeContent$1`(
    private val viewModel: AgendaWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(format: Any?, mergedCalendar: Any?): UiAgendaWidgetState =
        viewModel.observeContent(format as TimeFormat, mergedCalendar as SyncIdleStatus<MergedCalendar>)
}
