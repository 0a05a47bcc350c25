/*
 * Draws a SearchText through SetiComponents.ThemedText in one of four styles chosen by
 * switching_field. Each branch first applies the same flag check as the header icons: when the low
 * two bits are 2 and B() returns true, only P() runs. Case 0 uses the app body style, the app text
 * colour and a modifier padded by the app dimensions. Cases 1 and 2 pass only the text. The
 * default case, reached by any value other than 0 to 2, uses BeaconTheme's display-small style and
 * padding taken from its shape tokens.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import androidx.compose.runtime.Q0_2;
import com.evberio.shared.library.seti.component.SetiComponents;
import color.ColorValue;
import text.rep.SearchText;
import app.theme.AppTypography;
import app.theme.ThemeColors;
import app.theme.AppDimensions;
import app.theme.ThemeLocals;
import app.ui.theme.BeaconTheme;
import app.ui.theme.ShapeTokens;
import app.ui.theme.TextStyleTokens;

import kotlin.Unit;

public final class CalendarTextLambda implements N6.n_2 {
    /**
     * Picks the style branch: 0, 1 and 2 have their own cases, and every other value takes the
     * default.
     */
    public final int switching_field;
    /**
     * The text drawn by every branch, fixed at construction.
     */
    public final SearchText text;

    /**
     * The text comes first and the branch selector second, the reverse of the field declaration
     * order.
     */
    public CalendarTextLambda(SearchText searchText, int i) {
        this.switching_field = i;
        this.text = searchText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    // Because && stops early, the cast to o_2 happens only when the low two bits
                    // equal 2; when B() also returns true, nothing is drawn.
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        Q0_2 typographyLocal = ThemeLocals.localTypography;
                        androidx.compose.runtime.o_2 currentComposer = (androidx.compose.runtime.o_2) composer;
                        // bodyM from AppTypography and textColor from ThemeColors are read through
                        // the composer's k each time this branch runs, so theme changes reach the
                        // text.
                        androidx.compose.ui.text.K_2 textStyle = ((AppTypography) currentComposer.k(typographyLocal)).bodyM;
                        long textColor = ((ThemeColors) currentComposer.k(ThemeLocals.localColors)).textColor;
                        ColorValue color = new ColorValue(textColor);
                        // A base modifier from n0_2.d with 1.0 is built first, and the padding
                        // below is applied on top of it.
                        androidx.compose.ui.q_2 modifier = androidx.compose.foundation.layout.n0_2.d(
                                androidx.compose.ui.n_2.a, 1.0F);
                        Q0_2 dimensionsLocal = ThemeLocals.localDimensions;
                        // Padding comes from localDimensions, read twice through k:
                        // horizontalPadding is passed first and verticalPadding second.
                        androidx.compose.ui.q_2 paddedModifier = androidx.compose.foundation.layout.c_2.x(modifier,
                                ((AppDimensions) currentComposer.k(dimensionsLocal)).horizontalPadding,
                                ((AppDimensions) currentComposer.k(dimensionsLocal)).verticalPadding);
                        // Passes modifier, colour and style together, with 240 as the final flag
                        // value.
                        SetiComponents.ThemedText(this.text, paddedModifier, color, textStyle, 0, 0, 0, null, composer,
                                0, 240);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Passes only the text and the composer; every styling argument is null or
                        // 0, with 254 as the final flag value.
                        SetiComponents.ThemedText(this.text, null, null, null, 0, 0, 0, null, composer, 0, 254);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Identical to case 1, so selectors 1 and 2 draw the text the same way.
                        SetiComponents.ThemedText(this.text, null, null, null, 0, 0, 0, null, composer, 0, 254);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        Q0_2 textStylesLocal = BeaconTheme.localTextStyles;
                        androidx.compose.runtime.o_2 currentComposer = (androidx.compose.runtime.o_2) composer;
                        // This branch reads BeaconTheme tokens instead of ThemeLocals: the
                        // display-small text style here and the shape tokens below.
                        androidx.compose.ui.text.K_2 textStyle = ((TextStyleTokens) currentComposer.k(textStylesLocal))
                                .getDisplaySmall();
                        androidx.compose.ui.q_2 modifier = androidx.compose.foundation.layout.n0_2.d(
                                androidx.compose.ui.n_2.a, 1.0F);
                        Q0_2 shapesLocal = BeaconTheme.localShapes;
                        // The elevation value is used for both start and end. The border width
                        // goes between them and 0.0 follows, and each value comes from a separate
                        // k read of localShapes.
                        float start = ((ShapeTokens) currentComposer.k(shapesLocal)).getElevation();
                        float end = ((ShapeTokens) currentComposer.k(shapesLocal)).getElevation();
                        androidx.compose.ui.q_2 paddedModifier = androidx.compose.foundation.layout.c_2.A(modifier,
                                start, ((ShapeTokens) currentComposer.k(shapesLocal)).getBorderWidth(), end, 0.0F, 8);
                        // No colour is passed, unlike case 0, and 244 is the final flag value.
                        SetiComponents.ThemedText(this.text, paddedModifier, null, textStyle, 0, 0, 0, null, composer,
                                0, 244);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
