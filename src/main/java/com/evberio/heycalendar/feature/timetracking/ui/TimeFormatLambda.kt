/*
 * Suspending function object that yields one TimeFormat from outer's timeZoneProvider. It ignores
 * its CoroutineScope argument and stays suspended until the flow emits.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import com.evberio.heyshared.library.models.auth.TimeFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class TimeFormatLambda(
    private val outer: OngoingTimeTrackNotificationFactory,
) : suspend (CoroutineScope) -> TimeFormat {
    // Waits for the first time format the provider emits.
    override suspend fun invoke(p1: CoroutineScope): TimeFormat {
        return outer.timeZoneProvider
            .observeTimeFormat()
            .first()
    }
}
