/*
 * Action carrying an article id, whose toString prints it as OpenArticle.
 */
package app.action

import app.ui.helpers.LayoutInflaterHolder

internal data class OpenArticleById(val articleId: String) : LayoutInflaterHolder(6) {
    override fun toString(): String = "OpenArticle(articleId=$articleId)"
}
