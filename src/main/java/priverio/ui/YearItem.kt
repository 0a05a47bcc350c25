package priverio.ui

import java.time.Year

/**
 * One page of the month navigation: a year and its months.
 */
data class YearItem(
    val year: Year,
    val months: List<UiMonth>,
) {
    /** Tells the pages apart: the year's number. */
    val key: Int
        get() = year.value
}
