/*
 * Looks up the stored status for a calendar and acts only when it is disabled: it saves a copy
 * marked enabled, then schedules a one-off reminder. Any exception from reading, saving or
 * scheduling is caught and logged at error level, so the caller never sees it.
 */
package com.evberio.heycalendar.feature.web.bridge.repository

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import kotlinx.coroutines.CoroutineScope

internal suspend fun CalendarStatusRepository.enableCalendarIfDisabledBody(
    calendarId: Long,
    scope: CoroutineScope,
) {
    try {
        val status = storage.getCalendarStatus(calendarId)
        if (!status.isEnabled) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.D, org.slf4j.helpers.c_2.I(scope), "Enabling calendar with ID: ${CalendarId(calendarId)}")
            }
            // The reminder is scheduled only after the enabled status is stored, so if the insert
            // throws, no reminder is scheduled.
            storage.insert(status.copy(isEnabled = true))
            reminderScheduler.scheduleOneOffReminder()
        }
    } catch (e: Exception) {
        val logger = LogHub.logger
        if (logger.isEnabled()) {
            logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(scope), "Failed to enable calendar with ID: ${CalendarId(calendarId)}")
        }
    }
}
