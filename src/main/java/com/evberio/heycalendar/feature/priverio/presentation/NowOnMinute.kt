package com.evberio.heycalendar.feature.priverio.presentation

import com.evberio.heyshared.library.datetime.DateTimeProvider
import kotlinx.coroutines.flow.first
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

// Current time, taken from the per-minute ticker of the provider.
internal suspend fun nowOnMinute(dateTimeProvider: DateTimeProvider): LocalDateTime =
    dateTimeProvider.nowOnStartOfEvery(ChronoUnit.MINUTES)
        .first()
