/*
 * Link action with a url and a map of linked-article urls, whose toString prints it as
 * OpenArticleLink.
 */
package app.action

import app.ui.helpers.LayoutInflaterHolder

internal data class OpenArticleLinkWithUrls(val url: String, val linkedArticleUrls: Map<out String, *>) : LayoutInflaterHolder(6) {
    override fun toString(): String = "OpenArticleLink(url=$url, linkedArticleUrls=$linkedArticleUrls)"
}
