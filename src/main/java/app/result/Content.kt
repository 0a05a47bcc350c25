/*
 * A ResourceResult variant wrapping a non-null value of type T.
 */
package app.result

data class Content<out T : Any>(
    val content: T
) : ResourceResult<T>
