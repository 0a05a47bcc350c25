// Stand-in for the minified Sentry names L_2 (ISentryExecutorService: b = close(timeoutMillis)) and y_2 (a holder of
// the options, a = SentryOptions, whose shutdown timeout the close uses). L_2 hands on to a real executor service.
package io.sentry

class L_2(@JvmField val real: ISentryExecutorService) {
    /** ISentryExecutorService.close(timeoutMillis): waits up to the timeout for queued work, then stops. */
    fun b(timeoutMillis: Long) = real.close(timeoutMillis)
}

class y_2(@JvmField val a: SentryOptions)
