// Stand-in for the minified Sentry name io.sentry.cache.c_2: CacheStrategy, the base of Sentry's envelope caches
// (a = the options; g = the charset cache files are written in, UTF-8).
package io.sentry.cache;

import io.sentry.SentryOptions;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class c_2 {
    public static final Charset g = StandardCharsets.UTF_8;

    public final SentryOptions a;

    protected c_2(SentryOptions options) {
        this.a = options;
    }
}
