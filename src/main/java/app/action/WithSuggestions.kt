package app.action

/**
 * Suggestions to be displayed.
 */
internal data class WithSuggestions(val suggestions: List<*>) : SearchOutcome()
