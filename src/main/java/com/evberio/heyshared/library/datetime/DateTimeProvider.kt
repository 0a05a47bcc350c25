package com.evberio.heyshared.library.datetime

import androidx.core.performance.play.services.b_2
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heyshared.library.models.auth.TimeFormat
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class DateTimeProvider(private val prefs: IdentityPrefsImpl) {
    /**
     * Each collector starts its own collection of the identity state; repeated formats are
     * dropped, so identity changes that keep the same format emit nothing.
     */
    fun observeTimeFormat(): Flow<TimeFormat> = object : Flow<TimeFormat> {
        override suspend fun collect(collector: FlowCollector<TimeFormat>) {
            prefs.identityStateFlow.collect(TimeFormatMapper(collector))
        }
    }.distinctUntilChanged()

    /** The same time format flow, under the name the calendar screens call. */
    fun observeTimeZone(): Flow<TimeFormat> = observeTimeFormat()

    /** The identity's first day of the week (Sunday without one); repeated values are dropped. */
    @Suppress("UNCHECKED_CAST")
    fun observeFirstDayOfWeek(): Flow<DayOfWeek> =
        (SelectingFlow(prefs.identityStateFlow as b_2, 1) as Flow<DayOfWeek>).distinctUntilChanged()

    /** See [DateTimeProviderCompanion.nowOnStartOfEvery]. */
    fun nowOnStartOfEvery(temporalUnit: ChronoUnit): Flow<LocalDateTime> =
        DateTimeProviderCompanion.nowOnStartOfEvery(temporalUnit)

    /** The current local date-time of the device zone. */
    fun now(): LocalDateTime = LocalDateTime.now()

    /** The device's time zone, read on each call so a zone change applies at once. */
    fun zoneId(): ZoneId = ZoneId.systemDefault()

    fun systemDefaultZone(): ZoneId = ZoneId.systemDefault()

    companion object {
        fun now(): LocalDateTime = LocalDateTime.now()

        fun systemDefaultZone(): ZoneId {
            return ZoneId.systemDefault()
        }
    }
}

/** [DateTimeProviderCompanion]'s mapping, for the callers that import it from the package. */
fun TimeFormat.toTimeHourFormat(): TimeHourFormat = with(DateTimeProviderCompanion) { this@toTimeHourFormat.toTimeHourFormat() }
