/*
 * Builds nine fixed text styles once, at class load, and exposes them both as static fields and
 * through a shared instance's getters. All nine share one font family and the same mask 16645977,
 * each with a size and letter spacing in sp and a line height in em, so they set the same fields
 * and differ only in values. Three weights are used: headingWeight for most headline, title and
 * label styles, a separate weight for the large title, and bodyWeight for the three body styles.
 */
package app.ui.theme;

import androidx.compose.ui.text.K_2;

import app.util.AnimationUtils;

public final class TextStyles {
    /**
     * instance is created before the static block runs, but its getters read the fields only when
     * called, and by then the block has finished.
     */
    public static final TextStyles instance = new TextStyles();

    public static final K_2 textStyleHeadlineLarge;

    public static final K_2 textStyleHeadlineSmall;

    public static final K_2 textStyleTitleLarge;

    public static final K_2 textStyleTitleMedium;

    public static final K_2 textStyleTitleSmall;

    public static final K_2 textStyleLabelLarge;

    public static final K_2 textStyleBodyLarge;

    public static final K_2 textStyleBodyMedium;

    public static final K_2 textStyleBodySmall;

    static {
        androidx.compose.ui.text.font.n_2 fontFamily = androidx.compose.ui.text.font.e_2.b;
        long headlineLargeSize = AnimationUtils.sp(28);
        androidx.compose.ui.text.font.l_2 headingWeight = androidx.compose.ui.text.font.l_2.d;
        long headlineLargeSpacing = AnimationUtils.sp(0);
        // Line height is relative to the size, so 1.2 em at 28 sp comes to 33.6 sp.
        long headlineLargeLineHeight = AnimationUtils.em(1.2);
        // Every style passes 0L as the first argument and 0 as the sixth; only size, weight, font
        // family, spacing and line height vary.
        textStyleHeadlineLarge = new K_2(0L, headlineLargeSize, headingWeight, fontFamily, headlineLargeSpacing, 0, headlineLargeLineHeight, 16645977);

        long headlineSmallSize = AnimationUtils.sp(24);
        // The spacing of -0.1 sp is the only negative value, drawing this style's letters slightly
        // closer together.
        long headlineSmallSpacing = AnimationUtils.sp(-0.1);
        long headlineSmallLineHeight = AnimationUtils.em(1.25);
        textStyleHeadlineSmall = new K_2(0L, headlineSmallSize, headingWeight, fontFamily, headlineSmallSpacing, 0, headlineSmallLineHeight, 16645977);

        long titleLargeSize = AnimationUtils.sp(20);
        // The large title uses weight l_2.e, unlike the other headline, title and label styles,
        // which share headingWeight.
        androidx.compose.ui.text.font.l_2 titleLargeWeight = androidx.compose.ui.text.font.l_2.e;
        long titleLargeSpacing = AnimationUtils.sp(0);
        long titleLargeLineHeight = AnimationUtils.em(1.3);
        textStyleTitleLarge = new K_2(0L, titleLargeSize, titleLargeWeight, fontFamily, titleLargeSpacing, 0, titleLargeLineHeight, 16645977);

        long titleMediumSize = AnimationUtils.sp(18);
        long titleMediumSpacing = AnimationUtils.sp(0.1);
        long titleMediumLineHeight = AnimationUtils.em(1.3);
        textStyleTitleMedium = new K_2(0L, titleMediumSize, headingWeight, fontFamily, titleMediumSpacing, 0, titleMediumLineHeight, 16645977);

        long titleSmallSize = AnimationUtils.sp(16);
        long titleSmallSpacing = AnimationUtils.sp(0.1);
        long titleSmallLineHeight = AnimationUtils.em(1.3);
        textStyleTitleSmall = new K_2(0L, titleSmallSize, headingWeight, fontFamily, titleSmallSpacing, 0, titleSmallLineHeight, 16645977);

        long labelLargeSize = AnimationUtils.sp(14);
        long labelLargeSpacing = AnimationUtils.sp(0.3);
        long labelLargeLineHeight = AnimationUtils.em(1.3);
        textStyleLabelLarge = new K_2(0L, labelLargeSize, headingWeight, fontFamily, labelLargeSpacing, 0, labelLargeLineHeight, 16645977);

        long bodyLargeSize = AnimationUtils.sp(16);
        // The three body styles share this weight, and their line height grows with size: 1.4 em
        // at 12 sp, 1.45 at 14 sp and 1.5 at 16 sp.
        androidx.compose.ui.text.font.l_2 bodyWeight = androidx.compose.ui.text.font.l_2.c;
        long bodyLargeSpacing = AnimationUtils.sp(0.15);
        long bodyLargeLineHeight = AnimationUtils.em(1.5);
        textStyleBodyLarge = new K_2(0L, bodyLargeSize, bodyWeight, fontFamily, bodyLargeSpacing, 0, bodyLargeLineHeight, 16645977);

        long bodyMediumSize = AnimationUtils.sp(14);
        long bodyMediumSpacing = AnimationUtils.sp(0.175);
        long bodyMediumLineHeight = AnimationUtils.em(1.45);
        textStyleBodyMedium = new K_2(0L, bodyMediumSize, bodyWeight, fontFamily, bodyMediumSpacing, 0, bodyMediumLineHeight, 16645977);

        long bodySmallSize = AnimationUtils.sp(12);
        long bodySmallSpacing = AnimationUtils.sp(0.4);
        long bodySmallLineHeight = AnimationUtils.em(1.4);
        textStyleBodySmall = new K_2(0L, bodySmallSize, bodyWeight, fontFamily, bodySmallSpacing, 0, bodySmallLineHeight, 16645977);
    }

    // The styles by their token names, as AppTypography takes its defaults.
    public K_2 getHeadlineLarge() {
        // Each getter returns the field built in the static block, so every call yields the same
        // object.
        return textStyleHeadlineLarge;
    }

    public K_2 getHeadlineSmall() {
        return textStyleHeadlineSmall;
    }

    public K_2 getTitleLarge() {
        return textStyleTitleLarge;
    }

    public K_2 getTitleMedium() {
        return textStyleTitleMedium;
    }

    public K_2 getTitleSmall() {
        return textStyleTitleSmall;
    }

    public K_2 getLabelLarge() {
        return textStyleLabelLarge;
    }

    public K_2 getBodyLarge() {
        return textStyleBodyLarge;
    }

    public K_2 getBodyMedium() {
        return textStyleBodyMedium;
    }

    public K_2 getBodySmall() {
        return textStyleBodySmall;
    }
}
