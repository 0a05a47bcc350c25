/*
 * Emits the current local date-time at once and then at each start of the given time unit, and
 * maps time formats to hour formats.
 */
package com.evberio.heyshared.library.datetime

import com.evberio.heyshared.library.models.auth.TimeFormat
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow

object DateTimeProviderCompanion {
    fun nowOnStartOfEvery(temporalUnit: ChronoUnit): Flow<LocalDateTime> = flow {
        emit(LocalDateTime.now())
        while (true) {
            val date = LocalDateTime.now()
            // At 10:42:17 with MINUTES, truncating gives 10:42:00 and one unit later 10:43:00, so
            // the delay is 43000 ms.
            val nextUnit = date.truncatedTo(temporalUnit).plus(1, temporalUnit)
            val delayMills = ChronoUnit.MILLIS.between(date, nextUnit)
            delay(delayMills)
            emit(LocalDateTime.now())
        }
    }.conflate()

    fun TimeFormat.toTimeHourFormat(): TimeHourFormat = when (this) {
        TimeFormat.Hours12 -> TimeHourFormat.Hours12
        TimeFormat.Hours24 -> TimeHourFormat.Hours24
    }
}
