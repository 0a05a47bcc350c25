// Stand-in for the minified Sentry name U0_2: SentryEnvelopeItem's constant d, the charset envelope items are
// written in (UTF-8).
package io.sentry;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class U0_2 {
    public static final Charset d = StandardCharsets.UTF_8;

    private U0_2() {
    }
}
