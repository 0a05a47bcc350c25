package com.evberio.heycalendar.feature.priverio.ui.days;

import app.ui.util.AppHelpers;
import random.RandomSource;
import ranges.BoundedRange;
import ranges.DurationRange;
import ranges.FloatRange;
import ranges.ValueRange;
import units.DpValue;
import units.ScreenDensity;
import util.SharedUtils;

public abstract class DayAnimations {
    /**
     * Both ends are DpValue; 0.1 and 1.6 are cast to float before wrapping.
     */
    public static final ValueRange scaleRange = AppHelpers.rangeToClosed(new DpValue((float) 0.1), new DpValue((float) 1.6));
    public static final FloatRange alphaRange = new FloatRange(0.0F, 1.0F);
    public static final FloatRange rotationRange = new FloatRange(0.0F, 360.0F);
    public static final float width;
    public static final androidx.compose.animation.core.d0_2 rotationSpec;
    public static final float[] angleKeyframes;
    public static final FloatRange tiltRange;
    public static final ValueRange sizeRange;
    public static final ValueRange sizeRangeLarge;
    public static final FloatRange fadeRange;
    public static final DurationRange durationRange;
    public static final androidx.compose.animation.core.d0_2 fadeSpec;
    public static final androidx.compose.animation.core.d0_2 shortSpec;
    public static final androidx.compose.animation.core.d0_2 longSpec;

    static {
        width = 160;
        rotationSpec = androidx.compose.animation.core.b_2.t(720000, 0, androidx.compose.animation.core.w_2.d, 2);
        angleKeyframes = new float[]{35.0F, 145.0F};
        tiltRange = new FloatRange(-30.0F, 30.0F);
        sizeRange = AppHelpers.rangeToClosed(new DpValue(32), new DpValue(72));
        sizeRangeLarge = AppHelpers.rangeToClosed(new DpValue(40), new DpValue(120));
        fadeRange = new FloatRange(0.2F, 0.8F);
        durationRange = new DurationRange(20000, 40000L);
        fadeSpec = androidx.compose.animation.core.b_2.t(1000, 0, androidx.compose.animation.core.v_2.b, 2);
        // 330.0 rounds to 330, and the long value 660 is double it. Both specs share the easing
        // read once into easing.
        int shortDuration = SharedUtils.roundToInt(330.0);
        androidx.compose.animation.core.q_2 easing = androidx.compose.animation.core.v_2.a;
        shortSpec = androidx.compose.animation.core.b_2.t(shortDuration, 0, easing, 2);
        longSpec = androidx.compose.animation.core.b_2.t(SharedUtils.roundToInt(660.0), 0, easing, 2);
    }

    /**
     * Start and end must be Numbers or the casts throw. Each call draws one nextFloat(), so it
     * advances the random source once.
     */
    public static final float randomInRange(BoundedRange range, RandomSource random) {
        return androidx.transition.s_2.H(((Number) range.getStart()).floatValue(), ((Number) range.getEnd()).floatValue(),
                random.nextFloat());
    }

    /**
     * The range must hold DpValue at both ends or the casts throw. Each end is converted
     * separately with the same density.
     */
    public static final FloatRange dpRangeToPx(ScreenDensity density, ValueRange range) {
        float startPx = density.toPx(((DpValue) range.start).value);
        float endPx = density.toPx(((DpValue) range.end).value);
        return new FloatRange(startPx, endPx);
    }
}
