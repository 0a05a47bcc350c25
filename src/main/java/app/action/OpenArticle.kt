/*
 * View action carrying the url string of an article to open.
 */
package app.action

import actions.ViewAction

internal data class OpenArticle(val url: String) : ViewAction()
