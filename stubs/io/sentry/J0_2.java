// Stand-in for the minified Sentry name J0_2: the static Sentry API as the decompiled code calls it (c = getSpan,
// g = setUser). Hands on to io.sentry.Sentry.
package io.sentry;

import io.sentry.protocol.B;

public final class J0_2 {
    private J0_2() {
    }

    /** Sentry.getSpan(): the active span, or null when there is none (or Sentry is off). */
    public static N c() {
        ISpan span = Sentry.getSpan();
        return span == null ? null : new N(span);
    }

    /** Sentry.setUser(user). */
    public static void g(B user) {
        Sentry.setUser(user == null ? null : user.real());
    }
}
