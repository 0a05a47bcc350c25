/*
 * Builds a collector that ignores the page number and calls the current reset callback.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.runtime.State

internal fun onResetNighttime(
    currentOnResetNighttime: State<() -> Unit>,
): suspend (Int) -> Unit = { currentOnResetNighttime.value() }
