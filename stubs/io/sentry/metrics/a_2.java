// Stand-in for the minified Sentry name io.sentry.metrics.a_2: EncodedMetrics, metric buckets by timestamp ready to
// be encoded (a = the buckets; b = the charset of the encoded text, UTF-8).
package io.sentry.metrics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class a_2 {
    public static final Charset b = StandardCharsets.UTF_8;

    @SuppressWarnings("rawtypes")
    public final Map a;

    @SuppressWarnings("rawtypes")
    public a_2(Map buckets) {
        this.a = buckets;
    }
}
