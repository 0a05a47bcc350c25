/*
 * Negative-rating action carrying the id of the rated article.
 */
package app.action

import app.ui.helpers.LayoutInflaterHolder

internal data class SendNegativeRating(val articleId: String) : LayoutInflaterHolder(6)
