package com.evberio.heycalendar.feature.timetracking.system

import app.calendar.event.OngoingTimeTrack
import kotlin.coroutines.Continuation

/**
 * The action OngoingTimeTrackNotificationManager.startObservingOngoingTimeTracks collects the
 * running track with: it shows the notification of the track, or hides it when none runs.
 */
class `OngoingTimeTrackNotificationManager$startObservingOngoingTimeTracks$4`(
    private val manager: OngoingTimeTrackNotificationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(timeTrack: Any?) = OngoingTimeTrackObserver(manager).emit(timeTrack as OngoingTimeTrack?)
}
