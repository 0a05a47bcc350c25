@file:JvmName("DaysViewComposables")

package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.unit.dp
import app.ui.helpers.callComposable
import viewstate.DayCellState

/**
 * A day cell's actions sheet (restarted by DaysCellLambda): a row [height] dp high, [spacing] dp in
 * from its sides, whose long press hands [cellState] to [onLongPress] while [enabled].
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNUSED_PARAMETER")
fun DayActionsSheet(
    cellState: DayCellState,
    enabled: Boolean,
    height: Float,
    spacing: Float,
    onLongPress: N6.k_2,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) = callComposable(composer) {
    Box(
        ModifierRef.unwrap(modifier)
            .fillMaxWidth()
            .height(height.dp)
            .padding(horizontal = spacing.dp)
            .combinedClickable(enabled = enabled, onLongClick = { onLongPress(cellState) }, onClick = {}),
    )
}
