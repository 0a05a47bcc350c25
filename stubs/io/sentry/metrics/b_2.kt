// Stand-in for the minified Sentry name io.sentry.metrics.b_2: LocalMetricsAggregator, the per-span metric summary
// (hands on to a real one).
package io.sentry.metrics

class b_2 {
    @JvmField
    val real = LocalMetricsAggregator()
}
