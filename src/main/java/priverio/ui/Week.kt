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

    /**
     * The column of the week's day that starts a month, or -1 when no month starts in it
     * (the grid parts the month there: WeekGridContent's month names, GridItemContent's edge).
     */
    val showAllDayRow: Int
        get() = days.indexOfFirst { it.isFirstDayOfMonth }

    /** Whether a month starts after the week's first day, so the week holds the edge of two months. */
    val hasEvents: Boolean
        get() = showAllDayRow > 0

    /** Whether a month starts in the week: its name shows above the week. */
    val showLeadingPlaceholder: Boolean
        get() = showAllDayRow >= 0

    /** Whether a day of the week has a title of its own: the titles show above the week. */
    val showLeadingGhost: Boolean
        get() = days.any { it.customTitle != null }

    /** Whether a day of the week has a background image: the images show under its grid. */
    val showTrailingGhost: Boolean
        get() = days.any { it.backgroundImage != null }

    /** The column of today, or -1 when today is not in the week: the grid's outline is highlighted then. */
    val owningEventCount: Int
        get() = days.indexOfFirst { it.hasTodayTime }
}
