/*
 * Reports the device's current default time zone to the server. It reads the zone id and a long
 * US-English display name that depends on whether daylight time is in effect right now. It then
 * sends both with fromBeacon set to true. Any exception from this work is caught and, when logging
 * is enabled, logged at error level. It is never rethrown, so callers get no failure signal.
 */
package com.evberio.heycalendar.feature.settings.data

import androidx.navigation.G_2
import com.evberio.heycalendar.feature.settings.api.SettingsApi
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.slf4j.helpers.c_2

class TimezoneSettingsRepository(
    dateTimeProvider: DateTimeProvider,
    private val api: SettingsApi,
) {

    suspend fun updateToCurrentTimeZone() {
        val timeZone = TimeZone.getDefault()
        val now = Instant.now()

        try {
            val updatedTimeZone = timeZone.id
            // For example, America/New_York gives "Eastern Daylight Time" in July and "Eastern
            // Standard Time" in January.
            val updatedTimeZoneName = timeZone.getDisplayName(timeZone.inDaylightTime(Date(now.toEpochMilli())), TimeZone.LONG, Locale.US)

            api.updateTimeZone(updatedTimeZone, updatedTimeZoneName, true)
        } catch (e: Exception) {
            val level = ClogLevel.E
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                G_2.v(e, "Failed to update time zone on the server: ", logger, level, c_2.I(this))
            }
        }
    }
}
