/*
 * Suspends until observeTimeZone emits once, then converts only that value to a TimeHourFormat;
 * later time-zone changes are not followed here.
 */
package com.evberio.heycalendar.feature.priverio.presentation

import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.heyshared.library.datetime.toTimeHourFormat
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import kotlinx.coroutines.flow.first

internal suspend fun loadTimeHourFormat(dateTimeProvider: DateTimeProvider): TimeHourFormat =
    dateTimeProvider.observeTimeZone()
        .first()
        .toTimeHourFormat()
