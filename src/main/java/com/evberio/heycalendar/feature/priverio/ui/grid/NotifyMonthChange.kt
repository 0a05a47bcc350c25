/*
 * Passes the middle date to whichever callback the State holds when this is called.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.runtime.State
import java.time.LocalDate

internal inline fun notifyMonthChange(
    middleDate: LocalDate,
    currentOnMonthChange: State<(LocalDate) -> Unit>,
) {
    currentOnMonthChange.value(middleDate)
}
