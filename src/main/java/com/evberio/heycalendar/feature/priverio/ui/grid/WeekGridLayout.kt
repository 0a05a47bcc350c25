/*
 * Lays out one week as a column: optional strips on top, then a Box that stacks layers in order.
 * The Box holds an optional trailing layer, a full-size layer, the grid column with its highlight
 * and lines, and finally the interactive day layer. Every layer is sized from dayWidth, so column
 * positions line up across layers. The selected day's index, found once per key and week, places
 * both the highlight and the drawn grid.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.ModifierRef
import priverio.ui.PriveRioKey as DayKey
import priverio.ui.Week
import com.evberio.heycalendar.feature.timetracking.ui.endFade
import theme.LocalColors
import theme.LocalDimensions

/**
 * Shared by the grid outline drawer, the selection highlight and the trailing clip, so their
 * corners match.
 */
internal val WeekGridCornerRadius = 8.dp
private val WeekGridMinHeight = 80.dp

/**
 * Lays out one week: the optional strips above it, the grid with the selected day
 * highlighted, and the day cells drawn over the grid.
 */
@Composable
fun WeekGridContent(
    week: Week,
    selectedDayKey: DayKey,
    dayWidth: Dp,
    onSelectDay: (DayKey) -> Unit,
    onAddEvent: (DayKey) -> Unit,
    modifier: Modifier,
) {
    // The result is -1 when the selected key is not in this week. It is recomputed only when the
    // key or the week changes.
    val selectedDayIndex = remember(selectedDayKey, week) {
        week.days.indexOfFirst { it.key == selectedDayKey }
    }

    Column(modifier = modifier) {
        // The strip is clipped to its bounds and faded at the end into the surface colour, so
        // overflowing content does not spill out.
        if (week.showLeadingPlaceholder) {
            P6.a_2.g(
                week,
                dayWidth.value,
                Modifier
                    .clipToBounds()
                    .endFade(LocalDimensions.current.headerFadeWidth, LocalColors.current.surface)
                    .padding(bottom = LocalDimensions.current.spacingSmall)
                    .fillMaxSize(),
                currentComposer,
                0,
            )
        }

        if (week.showLeadingGhost) {
            org.slf4j.helpers.c_2.a(week, dayWidth.value, Modifier.fillMaxWidth(), currentComposer, 0)
        }

        // IntrinsicSize.Max gives the Box the height of its tallest child, so the fillMaxSize
        // layers stretch to the grid column's height.
        Box(
            modifier = Modifier
                .padding(top = LocalDimensions.current.spacingSmall)
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
        ) {
            // Declared first in the Box, so it draws beneath all the other layers.
            if (week.showTrailingGhost) {
                androidx.transition.r_2.c(
                    week,
                    dayWidth.value,
                    ModifierRef.of(Modifier.clip(RoundedCornerShape(WeekGridCornerRadius)).fillMaxSize()),
                    o_2.wrap(currentComposer),
                    0,
                )
            }

            C7.a_2.e(week, Modifier.fillMaxSize(), currentComposer, 0)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = WeekGridMinHeight)
                    .then(
                        if (selectedDayIndex >= 0) {
                            // The offset is the column index times the day width; index 2 with a
                            // 48dp width gives x = 96dp. The height is left Unspecified.
                            Modifier.selectionHighlight(
                                DpOffset(selectedDayIndex * dayWidth, 0.dp),
                                DpSize(dayWidth, Dp.Unspecified),
                                WeekGridCornerRadius,
                            )
                        } else {
                            // Without a selected day in this week, no highlight is added.
                            // drawWeekGrid still receives the -1 index.
                            Modifier
                        },
                    )
                    .drawWeekGrid(dayWidth, week.owningEventCount, selectedDayIndex),
            ) {
                io.sentry.config.a_2.b(week, dayWidth.value, Modifier.fillMaxWidth(), currentComposer, 0)
                // The weighted spacer takes the leftover height, so the row below sits at the
                // bottom of the grid.
                Spacer(modifier = Modifier.weight(1f))
                com.bumptech.glide.c_2.a(
                    week.days,
                    dayWidth.value,
                    Modifier.fillMaxWidth().padding(bottom = LocalDimensions.current.spacingSmall),
                    o_2.wrap(currentComposer),
                    0,
                )
            }

            // Declared last, so it draws above every other layer. It receives the select and
            // add-event callbacks.
            androidx.transition.s_2.d(week.days, dayWidth.value, onSelectDay, onAddEvent, Modifier.fillMaxSize(), currentComposer, 0)
        }
    }
}
