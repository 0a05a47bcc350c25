package priverio.ui

/**
 * Stable key of a day in the calendar's lists and pager: the day's epoch day, so it survives
 * saving and restoring the screen state.
 */
data class PriveRioKey(val value: Long)
