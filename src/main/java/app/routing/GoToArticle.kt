/*
 * A route that opens the article with this id.
 */
package app.routing

data class GoToArticle(val id: String) : Route()
