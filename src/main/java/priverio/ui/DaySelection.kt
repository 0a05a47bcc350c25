package priverio.ui

/**
 * The day the user selected, by its key.
 */
data class DaySelection(val key: PriveRioKey)
