/*
 * Orders SlidingPercentile samples with one of two comparisons chosen by a: SlidingPercentile.a
 * when a is 0, otherwise SlidingPercentile.b.
 */
package com.google.android.exoplayer2.upstream;

import java.util.Comparator;

public final class i_2 implements Comparator {
    public final int a;

    public i_2(int type) {
        this.a = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int i = a;
        // Both arguments are cast before the switch, so a non-Sample argument throws
        // ClassCastException whichever comparison a selects.
        SlidingPercentile.Sample sample1 = (SlidingPercentile.Sample) o1;
        SlidingPercentile.Sample sample2 = (SlidingPercentile.Sample) o2;
        switch (i) {
            case 0:
                return SlidingPercentile.a(sample1, sample2);
            default:
                return SlidingPercentile.b(sample1, sample2);
        }
    }
}
