// Stand-in for the minified Sentry name C0_2: Scope as the decompiled (R8-merged) lambdas of the app read it, field by
// field: a = transaction, b = user, c = screen, d = request, e = fingerprint, f = breadcrumbs, g = tags, h = extras,
// i = event processors, j = options, m = transaction lock, p = attachments, q = propagation context, r = replay id;
// a() = clearTransaction, b(id) = setReplayId, d(transaction) = setTransaction, e(callback) = withPropagationContext.
package io.sentry

import io.sentry.protocol.B
import io.sentry.protocol.r_2

class C0_2(@JvmField val j: SentryOptions) {
    @JvmField var a: O? = null
    @JvmField var b: B? = null
    @JvmField var c: String? = null
    @JvmField var d: Any? = null
    @JvmField val e: MutableList<String> = ArrayList()
    @JvmField val f: MutableCollection<Any?> = java.util.concurrent.ConcurrentLinkedQueue()
    @JvmField val g: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    @JvmField val h: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()
    @JvmField val i: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()
    @JvmField val m: Any = Any()
    @JvmField val p: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()
    @JvmField var q: Any? = null
    @JvmField var r: r_2 = r_2.b

    /** Scope.clearTransaction(). */
    fun a() {
        synchronized(m) { a = null }
    }

    /** Scope.setReplayId(replayId). */
    fun b(replayId: r_2) {
        r = replayId
    }

    /** Scope.setTransaction(transaction). */
    fun d(transaction: O?) {
        synchronized(m) { a = transaction }
    }

    /** Scope.withPropagationContext(callback): hands the propagation context to [callback], returns it. */
    fun e(callback: Any?): Any? = q
}
