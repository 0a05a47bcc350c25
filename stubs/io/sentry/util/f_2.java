// Stand-in for the minified Sentry name io.sentry.util.f_2: Platform (a = isAndroid, read as a field).
package io.sentry.util;

public final class f_2 {
    public static final boolean a = Platform.isAndroid();

    private f_2() {
    }
}
