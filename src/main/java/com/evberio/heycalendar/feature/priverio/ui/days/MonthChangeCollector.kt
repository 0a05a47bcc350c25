/*
 * Builds a month collector that calls the latest State callback and asserts that the date is
 * non-null.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.runtime.State
import java.time.LocalDate

internal fun onMonthChange(
    currentOnMonthChange: State<(LocalDate) -> Unit>,
): suspend (LocalDate?) -> Unit = { currentOnMonthChange.value(it!!) }
