/*
 * Action for a clicked URL, plus a map of linked article URLs.
 */
package app.action

import actions.ViewAction as UiAction

data class LinkClicked(
    val url: String,
    val linkedArticleUrls: Map<String, String>
) : UiAction()
