/*
 * A route that carries the exception which stopped routing.
 */
package app.routing

data class Failure(val exception: Throwable) : Route() {
    override fun toString(): String = "Error(exception=$exception)"
}
