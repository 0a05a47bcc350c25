/*
 * Builds, once at class load, the shared colours, colour stops, repeating animation spec and
 * stroke width used when drawing the grid.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.ui.graphics.C_2;

import theme.Palette;

public abstract class GridAnimationDefaults {
    public static final androidx.compose.animation.core.C_2 animationSpec;
    public static final int[] colors;
    public static final float[] stops;
    public static final float strokeWidth;

    static {
        long baseColor = Palette.shimmerBase;
        int color = C_2.E(baseColor);
        int highlight = C_2.E(Palette.shimmerHighlight);
        // The base colour sits at both ends with the highlight between, and stops holds one
        // position per colour, so both arrays must stay three long.
        colors = new int[]{color, highlight, C_2.E(baseColor)};
        stops = new float[]{0.2f, 0.5f, 0.8f};
        animationSpec = androidx.compose.animation.core.b_2.p(androidx.compose.animation.core.b_2.t(2750, 0, androidx.compose.animation.core.w_2.d, 2), RepeatMode.Restart, 4);
        strokeWidth = 2;
    }
}
