/*
 * Holds spacing values and a default time that are set once when the class loads, and
 * dayTextStyle, which derives a text style from the typography provided through
 * ThemeLocals.localTypography.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.Q0_2;

import java.time.LocalTime;

import app.theme.AppTypography;
import app.theme.ThemeLocals;

public abstract class DayConstants {
    public static final float tinySpacing;
    public static final float smallSpacing;
    public static final float mediumSpacing;
    public static final float largeSpacing;
    public static final float xLargeSpacing;
    public static final float gutter;
    public static final LocalTime defaultTime;

    static {
        tinySpacing = 2;
        // Derived values: smallSpacing = 1.5 × 2 = 3, largeSpacing and xLargeSpacing copy
        // mediumSpacing's 4, and gutter copies tinySpacing's 2.
        smallSpacing = 1.5F * tinySpacing;
        mediumSpacing = 4;
        largeSpacing = mediumSpacing;
        xLargeSpacing = largeSpacing;
        gutter = tinySpacing;
        defaultTime = LocalTime.of(22, 34, 0);
    }

    /**
     * Must run during composition, because it consumes a local from the composer cast to o_2; it
     * starts from bodyS and passes l_2.f to K_2.a.
     */
    public static final androidx.compose.ui.text.K_2 dayTextStyle(Composer composer) {
        Q0_2 typographyLocal = ThemeLocals.localTypography;
        return androidx.compose.ui.text.K_2.a(((AppTypography) ((o_2) composer).consume(typographyLocal)).bodyS, 0L, 0L,
                androidx.compose.ui.text.font.l_2.f, null, null, 0L, null, 0, 0L, null, null, 16777211);
    }
}
