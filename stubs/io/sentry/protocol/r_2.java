// Stand-in for the minified Sentry name io.sentry.protocol.r_2: SentryId, a 32-hex-digit event/trace id (b = the
// empty id). Holds the real SentryId.
package io.sentry.protocol;

public final class r_2 {
    public static final r_2 b = new r_2(SentryId.EMPTY_ID);

    public final SentryId real;

    public r_2(SentryId real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && real.equals(((r_2) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
