// Stand-in for the minified Sentry names io.sentry.util.a_2 (HintUtils.SentryConsumer: accept the hint's value) and
// io.sentry.util.d_2 (LazyEvaluator.Evaluator: b = evaluate, the lazily made value).
package io.sentry.util

interface a_2 {
    fun accept(value: Any?)
}

interface d_2 {
    fun b(): Any
}
