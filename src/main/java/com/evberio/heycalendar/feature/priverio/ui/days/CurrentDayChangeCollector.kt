/*
 * Builds a collector that forwards each selected day to the callback the State holds when it is
 * called.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.runtime.State
import priverio.ui.DaySelection

internal fun onCurrentDayChange(
    currentOnCurrentDayChange: State<(DaySelection) -> Unit>,
): suspend (DaySelection) -> Unit = { currentOnCurrentDayChange.value(DaySelection(it.key)) }
