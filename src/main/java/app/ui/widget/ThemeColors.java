/*
 * Holds two color sets, built once when the class loads: one from createDefaultColors and one from
 * createAltThemeColors.
 */
package app.ui.widget;

import app.ui.helpers.ThemeColorFactoriesKt;

public abstract class ThemeColors {

    public static final app.theme.ThemeColors primaryColors = ThemeColorFactoriesKt.createDefaultColors();

    public static final app.theme.ThemeColors secondaryColors = ThemeColorFactoriesKt.createAltThemeColors();
}
