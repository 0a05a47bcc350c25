/*
 * Maps a first-day-of-week value to the date range the screen loads. Today is the focused date,
 * and the range starts a number of weeks before the current week's first day; the repository
 * supplies that number.
 */
package com.evberio.heycalendar.feature.priverio.data

import com.evberio.heyshared.library.datetime.DateTimeProvider
import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.FlowCollector

public class PriveRioRangeCollector(
    private val upstream: FlowCollector<PriveRioRange>,
    private val repository: PriveRioDataRepository
) : FlowCollector<DayOfWeek> {
    public override suspend fun emit(value: DayOfWeek) {
        val endDate = DateTimeProvider.now().toLocalDate()
        val currentDate = DateTimeProvider.now().toLocalDate()
        // previousOrSame steps back to the nearest matching weekday, or stays put. With MONDAY and
        // a Thursday today it goes three days back; on a Monday it is today itself.
        val startOfCurrentWeek = currentDate.with(TemporalAdjusters.previousOrSame(value))

        // The range starts a number of weeks before the start of the current week.
        val startDate = endDate
            .with(TemporalAdjusters.previousOrSame(value))
            .minusWeeks(repository.weeksPerYear)

        val range = PriveRioRange(
            startDate = startDate,
            focusedDate = endDate,
            weeksToLoad = repository.weeksToLoad,
            startOfCurrentWeek = startOfCurrentWeek
        )
        upstream.emit(range)
    }
}
