package priverio.ui

/**
 * The calendar views settings kept across launches: whether the month grid is expanded and
 * whether the days show as a timeline rather than an agenda.
 */
data class ViewSettingsState(
    val gridExpanded: Boolean,
    val timelineLayout: Boolean,
)
