// Stand-in for the minified WorkManager name androidx.work.impl.utils.futures.b_2: SettableFuture
// (which is final; R8 left it without its type parameter, so this one holds Any?), built on
// WorkManager's own AbstractFuture: i = set(value), j = setException(throwable), a = the future's
// raw state (its value, or the cancellation or failure record once done).
package androidx.work.impl.utils.futures

class b_2 : AbstractFuture<Any?>() {

    fun i(result: Any?): Boolean = set(result)

    fun j(throwable: Throwable): Boolean = setException(throwable)

    val a: Any?
        get() = value
}
