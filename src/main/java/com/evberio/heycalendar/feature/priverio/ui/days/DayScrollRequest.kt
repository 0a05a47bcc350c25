package com.evberio.heycalendar.feature.priverio.ui.days

import priverio.ui.PriveRioKey

/**
 * A request to scroll the days to [day]; [version] tells two requests for the same day apart.
 */
data class DayScrollRequest(val version: Int, val day: PriveRioKey)
