package util

object Preconditions {

    /** [arg], or a NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> checkNotNull(arg: T?, message: String): T = arg ?: throw NullPointerException(message)
}
