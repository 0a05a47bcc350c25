package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalDate
import priverio.ui.PriveRioKey
import priverio.ui.Week

/** Index of the week that holds the day with key [dayKey], or -1 when no week does. */
fun weekIndexOf(weeks: List<Week>, dayKey: Long): Int = weekIndexOf(weeks, PriveRioKey(dayKey))

/** Whether the day with key [dayKey] is in one of the weeks laid out now. */
fun LazyListState.isDateVisible(weeks: List<Week>, dayKey: Long): Boolean =
    isDayVisible(this, weeks, PriveRioKey(dayKey))

/**
 * The middle day of the week item nearest the middle of the viewport: the date the grid shows
 * as its month. Falls back to the first week when nothing is laid out.
 */
internal fun middleVisibleDate(layoutInfo: LazyListLayoutInfo, weeks: List<Week>): LocalDate {
    val middle = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    val item = layoutInfo.visibleItemsInfo.firstOrNull { it.offset <= middle && it.offset + it.size > middle }
        ?: layoutInfo.visibleItemsInfo.firstOrNull()
    val week = weeks.getOrNull(item?.index ?: 0) ?: weeks.first()
    return week.days[week.days.size / 2].date
}
