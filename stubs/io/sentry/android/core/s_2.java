// Stand-in for the minified Sentry name io.sentry.android.core.s_2: AnrV2Integration.AnrV2Hint, the hint of an ANR
// event read from the exit info (d = the timestamp of the ANR).
package io.sentry.android.core;

public final class s_2 {
    public final Long d;

    public s_2(Long timestamp) {
        this.d = timestamp;
    }
}
