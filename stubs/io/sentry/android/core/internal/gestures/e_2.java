// Stand-in for the minified Sentry name io.sentry.android.core.internal.gestures.e_2: SentryGestureListener as the
// decompiled code reads it (c = the Android options).
package io.sentry.android.core.internal.gestures;

import io.sentry.android.core.SentryAndroidOptions;

public final class e_2 {
    public final SentryAndroidOptions c;

    public e_2(SentryAndroidOptions options) {
        this.c = options;
    }
}
