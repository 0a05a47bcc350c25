package com.evberio.heycalendar.feature.web.bridge.repository

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block CalendarStatusRepository.enableCalendarIfDisabled launches in its scope: enables the
 * calendar when its status says it is disabled.
 */
class `CalendarStatusRepository$enableCalendarIfDisabled$1`(
    private val repository: CalendarStatusRepository,
    private val calendarId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.enableCalendarIfDisabledBody(calendarId, scope)
    }
}
