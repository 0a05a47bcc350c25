package priverio.ui

import java.time.Year
import text.rep.LiteralTextRep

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

    /** The page's heading: the year's number. */
    val title: LiteralTextRep
        get() = LiteralTextRep(year.toString())
}
