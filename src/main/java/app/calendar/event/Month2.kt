/*
 * Holds per-month display data for a java.time.Month.
 */
package app.calendar.event

/**
 * Both lists allow null elements.
 */
data class Month(
    val month: java.time.Month,
    val backgroundImageUrls: List<String?>,
    val dayTitles: List<DayTitle?>,
)
