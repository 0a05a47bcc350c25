/*
 * Holds fixed ranges and animation specs that are created once when the class loads, plus two
 * helpers. randomInRange combines a range's two ends with one random float, and dpRangeToPx
 * multiplies both ends of a range by a Density, so its result can be passed straight to
 * randomInRange.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.ui.unit.Density;
import kotlin.random.Random;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import util.SharedUtils;

public abstract class DayAnimations {
    /**
     * Both ends are dp values; 0.1 and 1.6 are cast to float before wrapping.
     */
    public static final ClosedFloatingPointRange<Float> scaleRange = RangesKt.rangeTo((float) 0.1, (float) 1.6);
    public static final ClosedFloatingPointRange<Float> alphaRange = RangesKt.rangeTo(0.0F, 1.0F);
    public static final ClosedFloatingPointRange<Float> rotationRange = RangesKt.rangeTo(0.0F, 360.0F);
    public static final float width;
    public static final androidx.compose.animation.core.d0_2<Float> rotationSpec;
    public static final float[] angleKeyframes;
    public static final ClosedFloatingPointRange<Float> tiltRange;
    public static final ClosedFloatingPointRange<Float> sizeRange;
    public static final ClosedFloatingPointRange<Float> sizeRangeLarge;
    public static final ClosedFloatingPointRange<Float> fadeRange;
    public static final LongRange durationRange;
    public static final androidx.compose.animation.core.d0_2<Float> fadeSpec;
    public static final androidx.compose.animation.core.d0_2<Float> shortSpec;
    public static final androidx.compose.animation.core.d0_2<Float> longSpec;

    static {
        width = 160;
        // Four specs come from the same b_2.t call with 0 and 2 as the middle and last arguments;
        // only the first number and the easing object differ between them.
        rotationSpec = (androidx.compose.animation.core.d0_2) androidx.compose.animation.core.b_2.t(720000, 0, androidx.compose.animation.core.w_2.d, 2);
        angleKeyframes = new float[]{35.0F, 145.0F};
        tiltRange = RangesKt.rangeTo(-30.0F, 30.0F);
        sizeRange = RangesKt.rangeTo(32.0F, 72.0F);
        sizeRangeLarge = RangesKt.rangeTo(40.0F, 120.0F);
        fadeRange = RangesKt.rangeTo(0.2F, 0.8F);
        // Both bounds are inclusive, so the range holds 40000 - 20000 + 1 = 20001 values.
        durationRange = new LongRange(20000, 40000L);
        fadeSpec = (androidx.compose.animation.core.d0_2) androidx.compose.animation.core.b_2.t(1000, 0, androidx.compose.animation.core.v_2.b, 2);
        // shortSpec and longSpec share the easing v_2.a and differ only in their first argument,
        // rounded from 330.0 and 660.0 by SharedUtils.roundToInt.
        int shortDuration = SharedUtils.roundToInt(330.0);
        androidx.compose.animation.core.q_2 easing = androidx.compose.animation.core.v_2.a;
        shortSpec = (androidx.compose.animation.core.d0_2) androidx.compose.animation.core.b_2.t(shortDuration, 0, easing, 2);
        longSpec = (androidx.compose.animation.core.d0_2) androidx.compose.animation.core.b_2.t(SharedUtils.roundToInt(660.0), 0, easing, 2);
    }

    /**
     * Both ends are unboxed as Number, so any numeric range fits and others throw
     * ClassCastException; each call draws one nextFloat() from random, advancing its sequence.
     */
    public static final float randomInRange(ClosedRange range, Random random) {
        return androidx.transition.s_2.H(((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue(),
                random.nextFloat());
    }

    /**
     * The range holds dp values at both ends. Each end is converted separately with the same
     * density (dp times density, as Density.toPx does).
     */
    public static final ClosedFloatingPointRange<Float> dpRangeToPx(Density density, ClosedFloatingPointRange<Float> range) {
        // For example density 2.0 turns sizeRange 32..72 into 64..144; each end is scaled on its
        // own, so any positive density keeps start below end.
        float startPx = range.getStart() * density.getDensity();
        float endPx = range.getEndInclusive() * density.getDensity();
        return RangesKt.rangeTo(startPx, endPx);
    }
}
