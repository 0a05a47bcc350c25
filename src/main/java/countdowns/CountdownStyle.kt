package countdowns

/**
 * Which text style a countdown's day text takes in the countdowns widget: the day style, or the
 * same-day style of a countdown that is today.
 */
enum class CountdownStyle {
    Day,
    SameDay,
}
