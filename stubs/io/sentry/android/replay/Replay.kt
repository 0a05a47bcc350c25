// Stand-in for the minified Sentry replay names f_2 (a replay frame holder the code casts to) and n_2
// (ScreenshotRecorder as the decompiled code reads it: b = options, c = its handler holder, l = whether a capture is
// pending).
package io.sentry.android.replay

import io.sentry.SentryOptions
import java.util.concurrent.atomic.AtomicBoolean

interface f_2

class n_2(@JvmField val b: SentryOptions, @JvmField val c: Any?) {
    @JvmField
    val l = AtomicBoolean(false)
}
