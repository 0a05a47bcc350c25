package com.evberio.heycalendar.feature.priverio.data

import app.calendar.event.MergedCalendar
import app.di.DevicePerformanceClass
import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarLocalSource
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.heyshared.library.datetime.DateTimeProviderCompanion
import com.evberio.heyshared.library.datetime.DateTimeProviderCompanion.toTimeHourFormat
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import sync.SyncFailure
import sync.SyncIdleStatus
import sync.SyncRunningStatus
import sync.SyncStatus
import viewstate.TimelineData

class PriveRioDataRepository(
    val dateTimeSource: DateTimeProvider,
    mergedCalendarRepository: MergedCalendarLocalSource,
    devicePerformanceClass: DevicePerformanceClass,
    private val currentLocalSource: () -> MergedCalendarLocalSource = { mergedCalendarRepository },
) {
    /** The local source of the identity signed in when the load started: each identity has its own database. */
    var mergedCalendarRepository: MergedCalendarLocalSource = mergedCalendarRepository
        private set

    val weeksPerYear: Long = 52

    /** High-performance devices load 3*52+52 = 208 weeks. Other devices load 2*52+52 = 156. */
    val weeksToLoad: Long = (if (devicePerformanceClass.isHighPerformance()) 3 else 2) * weeksPerYear + weeksPerYear

    /** Starts idle, holding a merged calendar with two empty lists. */
    val state: MutableStateFlow<SyncStatus<MergedCalendar>> =
        MutableStateFlow(SyncIdleStatus(MergedCalendar(emptyList(), emptyList())))

    /**
     * Loads the weeks around today into state and keeps them current: a new first day of the week
     * restarts the load with the new range. Suspends for as long as the caller's scope lives.
     */
    suspend fun loadInitial() {
        val logger = LogHub.logger
        // The logger is checked first, so the message is logged only when logging is enabled.
        if (logger.isEnabled()) {
            logger.log(ClogLevel.D, org.slf4j.helpers.c_2.I(this), "Load initial")
        }
        // Resolved on the main thread, as the repository's own source was when it was built.
        mergedCalendarRepository = withContext(Dispatchers.Main) { currentLocalSource() }
        flow { dateTimeSource.observeFirstDayOfWeek().distinctUntilChanged().collect(PriveRioRangeCollector(this, this@PriveRioDataRepository)) }
            .flatMapLatest { range -> flow { loadInitialNormalNoSearch(this, range) } }
            .collect { calendar -> emit(calendar) }
    }

    /** The loaded calendar; each status is logged as it passes. */
    fun observe(): Flow<SyncStatus<MergedCalendar>> = state.onEach { map(it) }

    /**
     * The loaded calendar with the current minute and the identity's time format, re-emitted when
     * any of the three changes. Statuses other than idle pass through without data.
     */
    val timelineData: Flow<SyncStatus<TimelineData>>
        get() = combine(
            observe(),
            DateTimeProviderCompanion.nowOnStartOfEvery(ChronoUnit.MINUTES),
            dateTimeSource.observeTimeFormat(),
        ) { status, now, timeFormat ->
            when (status) {
                is SyncIdleStatus -> SyncIdleStatus(TimelineData(status.value, now, timeFormat.toTimeHourFormat()))
                is SyncRunningStatus -> status
                is SyncFailure -> status
            }
        }
}
