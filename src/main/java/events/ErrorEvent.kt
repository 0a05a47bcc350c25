package events

/**
 * A value posted to observers that is handled once: the first read takes it, later reads get null
 * (so a LiveData that redelivers its last value does not repeat an error, a navigation or a result).
 */
open class ErrorEvent<out T>(private val content: T) {

    var hasBeenHandled: Boolean = false
        private set

    /** The content, or null when it has been handled already. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** [getContentIfNotHandled] as a property. */
    val value: T?
        get() = getContentIfNotHandled()

    /** The content, whether handled or not. */
    fun peekContent(): T = content
}
