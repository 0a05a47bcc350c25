package app.action

import actions.ViewAction

/**
 * Opens the beacon to search screen with a prepopulated search.
 */
internal data class OpenToSearch(
    val signature: String,
    val searchTerm: String
) : ViewAction()
