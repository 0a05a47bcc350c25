package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.ui.unit.dp

/**
 * This is only an upper bound, so the row can be narrower on small screens.
 */
val DialogWidth = 640.dp
