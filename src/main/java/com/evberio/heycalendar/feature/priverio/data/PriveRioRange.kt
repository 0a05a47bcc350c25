package com.evberio.heycalendar.feature.priverio.data

import java.time.LocalDate

/**
 * Contains the start date and focused date of the range.
 * */
public data class PriveRioRange(
    val startDate: LocalDate,
    val focusedDate: LocalDate?,
    val weeksToLoad: Long,
    val startOfCurrentWeek: LocalDate
)
