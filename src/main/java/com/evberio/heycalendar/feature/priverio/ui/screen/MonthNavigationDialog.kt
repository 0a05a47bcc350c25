/*
 * Shows a dialog for jumping to a month: the loaded years sit in a horizontal pager, each page
 * holding year arrows over a grid of month cells. The pager state and a composition-bound
 * coroutine scope are shared by the arrows, which launch page scrolls, and by an effect that turns
 * the pager to the date's year when the years change. Enabled cells send their YearMonth to
 * onSubmit, and dismissing calls onCancel.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evberio.heycalendar.feature.priverio.ui.days.scrollToNextPage
import com.evberio.heycalendar.feature.priverio.ui.days.scrollToPreviousPage
import com.evberio.heycalendar.feature.priverio.ui.themeColor
import com.evberio.heycalendar.feature.priverio.ui.themeColors
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiDialogSurface
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch
import priverio.ui.UiMonth
import priverio.ui.YearItem

/**
 * Month and year navigation: the loaded years one page each, their months in rows of three. A
 * month is picked with a tap; [date]'s month is outlined and the page opens on its year.
 */
@Composable
internal fun MonthNavigationDialog(
    years: List<YearItem>,
    date: LocalDate?,
    onSubmit: (YearMonth) -> Unit,
    onCancel: () -> Unit,
) {
    // With no years nothing is composed, not even the surface, so the pager never sees zero pages.
    if (years.isEmpty()) return
    SetiDialogSurface(onDismissRequest = onCancel, modifier = Modifier.fillMaxWidth()) {
        val pagerState = rememberPagerState { years.size }
        val scope = rememberCoroutineScope()
        // Keyed on years alone: a new date with an equal years list does not rerun the effect, so
        // the pager stays where the user left it.
        LaunchedEffect(years) {
            scrollToCurrentYear(years, date, pagerState)
        }
        HorizontalPager(state = pagerState, key = { page -> years[page].key }) { page ->
            val year = years[page]
            Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                    // The scope is cancelled when the dialog leaves composition, and any running
                    // scroll goes with it. The arrow is disabled on the first page.
                    IconButton(onClick = { scope.launch(block = scrollToPreviousPage(pagerState)) }, enabled = page > 0) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.accessibility_previous_year))
                    }
                    Text(
                        text = year.year.toString(),
                        style = MaterialTheme.typography.titleMedium,
                        color = themeColor(themeColors.textColor),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.weight(1f),
                    )
                    // With three years, page 2 disables this arrow (2 < 2 is false), and a single
                    // year disables both arrows.
                    IconButton(onClick = { scope.launch(block = scrollToNextPage(pagerState)) }, enabled = page < years.size - 1) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.accessibility_next_year))
                    }
                }
                // Rows of three with equal weights: twelve months give four full rows, while seven
                // would give rows of 3, 3 and 1, with the lone cell stretching across the row.
                year.months.chunked(3).forEach { row ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // A null date outlines nothing. The clickable follows the padding, so the
                        // 2 dp gap takes no taps, and disabled months are faded and not tappable.
                        row.forEach { month ->
                            MonthCell(
                                month = month,
                                viewed = date != null && YearMonth.from(date) == month.value,
                                modifier = Modifier
                                    .weight(1f)
                                    .height(72.dp)
                                    .padding(2.dp)
                                    .then(if (month.enabled) Modifier.clickable { onSubmit(month.value) } else Modifier.alpha(0.4f)),
                            )
                        }
                    }
                }
            }
        }
    }
}

// The month's name over its first background image and its first day title.
@Composable
private fun MonthCell(month: UiMonth, viewed: Boolean, modifier: Modifier) {
    val colors = themeColors
    val shape = RoundedCornerShape(8.dp)
    // clip comes before background, so the fill and the image are rounded, and the border reuses
    // the 8 dp shape to trace that edge.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .clip(shape)
            .background(themeColor(colors.surfacePrimary))
            .then(
                when {
                    // when takes the first match, so a viewed month that also holds today gets
                    // only the 2 dp primary outline.
                    viewed -> Modifier.border(2.dp, themeColor(colors.primary), shape)
                    month.containsToday -> Modifier.border(1.dp, themeColor(colors.calendarNow), shape)
                    else -> Modifier
                },
            ),
    ) {
        // An empty list, all-null entries or a null url all leave the cell without an image.
        val image = month.backgroundImages.firstOrNull { it != null }?.url
        if (image != null) {
            // It is drawn first in the Box, so the text column sits above the faded image.
            AsyncImage(model = image, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.alpha(0.4f))
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = month.month.resolve(), style = MaterialTheme.typography.labelLarge, color = themeColor(colors.textColor))
            // Only the first non-null custom title shows, cut to one line, and without one the
            // cell shows just the month name.
            val title = month.customTitles.firstOrNull { it != null }
            if (title != null) {
                Text(text = title.title.resolve(), style = MaterialTheme.typography.labelSmall, color = themeColor(colors.textColor), maxLines = 1)
            }
        }
    }
}
