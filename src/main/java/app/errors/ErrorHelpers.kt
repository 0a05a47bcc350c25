package app.errors

/** Throws for arguments the callers reject. */
object ErrorHelpers {
    /** Throws an IllegalArgumentException with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
