/*
 * View action pairing a search query with an integer page number.
 */
package app.action

import actions.ViewAction

internal data class DoSearch(
    val query: String,
    val page: Int
) : ViewAction()
