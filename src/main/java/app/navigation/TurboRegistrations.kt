package app.navigation

/**
 * Pairs the activity list with the fragment list, with untyped elements.
 */
data class TurboRegistrations(
    val activities: List<*>,
    val fragments: List<*>
)
