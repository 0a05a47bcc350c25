package com.evberio.heycalendar.library.mergedcalendar.data

import com.evberio.heycalendar.library.database.entity.DbDayBackground
import com.evberio.heyshared.library.datetime.DateTimeProvider
import java.time.LocalDate

/** The days of one week, [window] being half-open: from its first day up to the next week's. */
@JvmInline
value class LocalDateOneWeekWindow(val window: OpenEndRange<LocalDate>)

/**
 * The boundaries of [weeks] consecutive weeks from [startDate]: each week's days, its instants and
 * each day's instants, in the device's zone. A week that crosses a daylight-saving change spans 167
 * or 169 hours. The backgrounds are kept per day by the caller; the boundaries do not depend on
 * them.
 */
internal fun MergedCalendarHelpers.weekBoundaries(
    startDate: LocalDate,
    weeks: Long,
    @Suppress("UNUSED_PARAMETER") dayBackgrounds: Map<LocalDate, DbDayBackground>,
): ArrayList<WeekBoundaries> {
    val zone = DateTimeProvider.systemDefaultZone()
    val result = ArrayList<WeekBoundaries>()
    for (week in 0L until weeks) {
        val weekStart = startDate.plusWeeks(week)
        val weekEnd = weekStart.plusWeeks(1)
        val days = ArrayList<DayBoundaries>()
        for (day in 0L until 7L) {
            val date = weekStart.plusDays(day)
            days += DayBoundaries(date, T6.d_2(date.atStartOfDay(zone).toInstant(), date.plusDays(1).atStartOfDay(zone).toInstant()))
        }
        result += WeekBoundaries(
            T6.d_2(weekStart, weekEnd),
            T6.d_2(weekStart.atStartOfDay(zone).toInstant(), weekEnd.atStartOfDay(zone).toInstant()),
            days,
        )
    }
    return result
}
