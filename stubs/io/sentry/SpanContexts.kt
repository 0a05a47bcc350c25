// Stand-in for the minified Sentry names v1 (SpanContext: a trace id, span id, operation, parent span id and sampling
// decision; i = origin) and x1_2 (SpanId). v1 holds the real SpanContext, x1_2 the real SpanId.
package io.sentry

import io.sentry.protocol.r_2

class x1_2(@JvmField val real: SpanId)

class v1(traceId: r_2, spanId: x1_2, operation: String, parentSpanId: x1_2?, samplingDecision: TracesSamplingDecision?) {
    @JvmField
    val real = SpanContext(traceId.real, spanId.real, operation, parentSpanId?.real, samplingDecision)

    /** SpanContext.origin. */
    var i: String?
        get() = real.origin
        set(value) {
            real.origin = value
        }
}
