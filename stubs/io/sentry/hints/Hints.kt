// Stand-in for the minified Sentry names io.sentry.hints.d_2 (Cached) and b_2 (Backfillable): marker interfaces of
// Sentry's hints, checked with isInstance.
package io.sentry.hints

typealias d_2 = Cached
typealias b_2 = Backfillable
