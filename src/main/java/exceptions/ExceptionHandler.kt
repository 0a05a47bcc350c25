package exceptions

/**
 * Receives what a reducer's coroutines throw.
 */
fun interface ExceptionHandler {
    fun handle(throwable: Throwable)
}
