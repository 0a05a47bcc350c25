/*
 * A unit contract: it adds amounts to an a_2, measures between two a_2 values, gives a Duration,
 * and reports date, time and estimated-duration flags.
 */
package h8;

import org.threeten.bp.Duration;

public interface h_2 {
    a_2 addTo(a_2 temporal, long amount);

    long between(a_2 start, a_2 end);

    Duration getDuration();

    boolean isDateBased();

    boolean isDurationEstimated();

    boolean isSupportedBy(a_2 temporal);

    boolean isTimeBased();
}
