// Stand-in for the minified Sentry name io.sentry.android.core.B: ApplyScopeData, the hint marker that asks for
// the scope's data to be applied to an event.
package io.sentry.android.core

typealias B = io.sentry.hints.ApplyScopeData
