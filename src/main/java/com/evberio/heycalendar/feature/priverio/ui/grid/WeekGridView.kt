package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evberio.heycalendar.feature.priverio.ui.calendarColor
import com.evberio.heycalendar.feature.priverio.ui.themeColor
import com.evberio.heycalendar.feature.priverio.ui.themeColors
import priverio.ui.PriveRioKey as DayId
import priverio.ui.UiDay as Day
import priverio.ui.Week

/** Height of one week row of the month grid. */
internal val WeekRowHeight = 64.dp

/** Rounding of a day cell. */
private val CellCornerRadius = 8.dp

/** At most this many event marks are drawn in a day cell. */
private const val MaxEventMarks = 4

/**
 * One week row of the month grid: seven day cells of [cellWidth]. A tap selects the day, a long
 * press adds an event on it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun WeekGridView(
    week: Week,
    selectedDay: DayId,
    cellWidth: Dp,
    onSelectDay: (Day) -> Unit,
    onAddEvent: (Day) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().height(WeekRowHeight)) {
        week.days.forEach { day ->
            DayCell(
                day = day,
                selected = day.key == selectedDay,
                modifier = Modifier
                    .width(cellWidth)
                    .height(WeekRowHeight)
                    .combinedClickable(onLongClick = { onAddEvent(day) }, onClick = { onSelectDay(day) }),
            )
        }
    }
}

// Day number (circled on today), the day's title or first event, and a mark per event.
@Composable
private fun DayCell(day: Day, selected: Boolean, modifier: Modifier) {
    val colors = themeColors
    val shape = RoundedCornerShape(CellCornerRadius)
    Box(
        modifier = modifier
            .padding(1.dp)
            .clip(shape)
            .background(themeColor(colors.surfacePrimary))
            .then(if (selected) Modifier.border(2.dp, themeColor(colors.primary), shape) else Modifier),
    ) {
        val image = day.backgroundImage?.url
        if (image != null) {
            AsyncImage(
                model = image,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize().alpha(0.5f),
            )
        }
        Column(modifier = Modifier.fillMaxSize().padding(2.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val isToday = day.hasTodayTime
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(20.dp)
                    .then(if (isToday) Modifier.background(themeColor(colors.calendarNow), CircleShape) else Modifier),
            ) {
                Text(
                    text = day.dayNumber.resolve(),
                    style = MaterialTheme.typography.labelSmall,
                    color = themeColor(if (isToday) colors.onPrimary else colors.textColor),
                )
            }
            val label = day.customTitle?.title ?: day.monthNameOneLine
            if (label != null) {
                Text(
                    text = label.resolve(),
                    style = MaterialTheme.typography.labelSmall,
                    color = themeColor(colors.textColor),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                DayEventMarks(day)
            }
        }
    }
}

/** Up to [MaxEventMarks] dots for the day's events, in their calendars' colours, in the caller's row. */
@Composable
internal fun DayEventMarks(day: Day) {
    val marks = day.allDayEvents.map { it.color } + day.timedEvents.map { it.color }
    marks.take(MaxEventMarks).forEach { color ->
        Box(modifier = Modifier.size(5.dp).background(calendarColor(color), CircleShape))
    }
}
