/*
 * Data holder pairing a result with an optional cancel handler, onCancellation callback,
 * idempotent-resume token and cancel cause, each defaulting to null.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable, value: Any?, context: CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
