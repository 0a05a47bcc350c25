package priverio.ui

/**
 * One row of the month grid: the seven days of a week.
 */
data class Week(
    val days: List<UiDay>,
) {
    /** Tells the weeks of the grid apart: the epoch day of the week's first day. */
    val weekNumber: Long
        get() = days.first().key.value
}
