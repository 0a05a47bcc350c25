package app.util;

import androidx.compose.ui.unit.TextUnitKt;

/** Text units as the theme's text styles build them, packed as TextUnit holds them. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** value.sp */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp */
    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    /** value.em */
    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }
}
