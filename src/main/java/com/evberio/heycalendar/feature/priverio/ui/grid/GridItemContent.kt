/*
 * Renders one lazy-list item by using the index to pick a Week from the held list. WeekGridContent
 * then draws that week with the shared current-day key, day width and the select and add-event
 * callbacks. Every week gets bottom spacing from the local dimensions. Only weeks with events also
 * get an edge gradient, sized from the day width in dp and the week's all-day-row flag.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import priverio.ui.PriveRioKey
import priverio.ui.Week
import theme.LocalDimensions as LocalSpacing

internal class GridItemContent(
    private val items: List<Week>,
    private val currentDayKey: PriveRioKey,
    private val dayWidth: Dp,
    private val onSelectDay: (PriveRioKey) -> Unit,
    private val onAddEvent: (PriveRioKey) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the list lookup throws.
        val week = items[index]
        WeekGridContent(
            week,
            currentDayKey,
            dayWidth,
            onSelectDay,
            onAddEvent,
            Modifier
                .padding(bottom = LocalSpacing.current.x2)
                .then(
                    if (week.hasEvents) {
                        EdgeGradientModifier(dayWidth.value, week.showAllDayRow)
                    } else {
                        Modifier
                    },
                ),
        )
    }
}
