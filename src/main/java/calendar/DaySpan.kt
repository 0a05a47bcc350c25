package calendar

/**
 * Where a day cell sits in a run of marked days, which picks the rounding of its corners: a day on
 * its own, the start or the end of a run, or a day inside it.
 */
sealed class DaySpan {
    /** A day on its own: rounded on both sides. */
    object Single : DaySpan()

    /** The first day of a run: rounded on the start side. */
    object SlantLeft : DaySpan()

    /** The last day of a run: rounded on the end side. */
    object SlantRight : DaySpan()

    /** A day inside a run: square. */
    object None : DaySpan()
}
