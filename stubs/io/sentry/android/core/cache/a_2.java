// Stand-in for the minified Sentry name io.sentry.android.core.cache.a_2: AndroidEnvelopeCache, Sentry's envelope
// cache on Android (a CacheStrategy over the Android options).
package io.sentry.android.core.cache;

import io.sentry.android.core.SentryAndroidOptions;

public final class a_2 extends io.sentry.cache.c_2 {
    public a_2(SentryAndroidOptions options) {
        super(options);
    }
}
