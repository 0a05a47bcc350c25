package model

/**
 * What the countdowns widget shows: its [countdowns], and the page a tap on the empty widget opens
 * ([addUrl], in the app [packageId]).
 */
data class CountdownsWidgetContent(
    val countdowns: List<CountdownItem>,
    val addUrl: String,
    val packageId: String
) {
    val isEmpty: Boolean
        get() = countdowns.isEmpty()
}
