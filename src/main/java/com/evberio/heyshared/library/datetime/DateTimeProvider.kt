package com.evberio.heyshared.library.datetime

import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heyshared.library.models.auth.TimeFormat
import java.time.LocalDateTime
import java.time.ZoneId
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

    companion object {
        fun now(): LocalDateTime = LocalDateTime.now()

        fun systemDefaultZone(): ZoneId {
            return ZoneId.systemDefault()
        }
    }
}
