package app.ui.widget;

import android.support.v4.media.session.g_2;

import app.theme.ColorPalette;

/**
 * Both palettes are created once, when this class first loads.
 */
public abstract class ThemeColors {

    public static final ColorPalette primaryColors = g_2.C();

    public static final ColorPalette secondaryColors = g_2.k();
}
