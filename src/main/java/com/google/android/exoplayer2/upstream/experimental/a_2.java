/*
 * One object serves two unrelated roles, and the constructor used decides which method can work.
 * The (value, Clock) form backs shouldEvictSample, and the (stream, value) form backs call, which
 * skips a bytes. Calling the other role's method fails with ClassCastException on b.
 */
package com.google.android.exoplayer2.upstream.experimental;

import com.google.android.exoplayer2.util.Clock;

import io.sentry.instrumentation.file.d_2;

import java.util.Deque;

public final class a_2
        implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction,
        io.sentry.instrumentation.file.a_2 {
    public final long a;
    public final Object b;

    public a_2(long value, Clock clock) {
        this.a = value;
        this.b = clock;
    }

    public a_2(d_2 stream, long value) {
        this.b = stream;
        this.a = value;
    }

    @Override
    public Object call() {
        try {
            // This returns the result of skip(a) on b's field a.
            return ((d_2) b).a.skip(a);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw statement only satisfies the compiler, and
            // checked exceptions such as IOException escape unwrapped even though call declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        // a and the clock are passed through together with the deque, and this class adds no logic
        // of its own.
        return SlidingWeightedAverageBandwidthStatistic.a(
                a, (Clock) b, deque);
    }

    /** Rethrows any throwable, including checked ones, unchanged. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
