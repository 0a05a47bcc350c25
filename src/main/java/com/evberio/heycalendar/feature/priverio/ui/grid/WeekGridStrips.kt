@file:JvmName("WeekGridStrips")

package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.priverio.ui.themeColor
import com.evberio.heycalendar.feature.priverio.ui.themeColors
import priverio.ui.Week

/**
 * The height a week of the month grid takes at least: WeekGridContent's grid (80dp) with the
 * spacing above it and GridItemContent's below it.
 */
internal val WeekRowHeight: Dp = 96.dp

/*
 * The layers of a grid week that WeekGridContent calls under their minified names (P6.a_2.g,
 * C7.a_2.e), in their called form (an explicit composer).
 */

/**
 * The name of each month that starts in [week], over its first day's column of [width] dp; a
 * long name runs on over the next columns (the caller clips and fades the strip's end).
 */
fun monthNames(week: Week, width: Float, modifier: Modifier, composer: Composer) = callComposable(composer) {
    Row(modifier = modifier) {
        for (day in week.days) {
            Box(modifier = Modifier.width(width.dp)) {
                val name = day.monthNameOneLine
                if (day.isFirstDayOfMonth && name != null) {
                    Text(
                        text = name.resolve(),
                        style = MaterialTheme.typography.labelMedium,
                        color = themeColor(themeColors.textColor),
                        maxLines = 1,
                        softWrap = false,
                        modifier = Modifier.wrapContentWidth(Alignment.Start, unbounded = true),
                    )
                }
            }
        }
    }
}

/** The week's columns, today's in the theme's shimmer (ThemedShimmerModifier). */
fun todayLayer(week: Week, modifier: Modifier, composer: Composer) = callComposable(composer) {
    Row(modifier = modifier) {
        for (day in week.days) {
            Box(modifier = Modifier.weight(1f).fillMaxHeight().then(if (day.hasTodayTime) ThemedShimmerModifier else Modifier))
        }
    }
}
