/*
 * Draws the stored day number as text, styled from theme values, followed by an
 * R.drawable.ic_today icon labelled with R.string.accessibility_go_to_now. When the low two bits
 * of the int argument equal 2 and B() returns true, it calls P() instead of drawing.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import androidx.compose.runtime.Q0_2;

import callbacks.ChatBinaryCallback;
import color.ColorValue;
import com.evberio.heycalendar.library.resources.R;
import com.evberio.shared.library.seti.component.SetiComponents;
import app.icon.ResourceIconRep;
import text.rep.LiteralTextRep;
import text.rep.StringResource;
import app.theme.AppTypography;
import app.theme.ThemeColors;
import app.theme.ThemeLocals;
import units.UnitConverter;

import kotlin.Unit;

public final class GoToNowButtonContent implements ChatBinaryCallback {
    /**
     * Shown as plain decimal text through String.valueOf, so 7 displays as "7" and a negative
     * value keeps its minus sign.
     */
    public final int $dayNumber;

    public GoToNowButtonContent(int i) {
        this.$dayNumber = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // Draws when the masked bits differ from 2 or B() is false. For example, a flag of 6 masks
        // to 2 and defers to B(), while 7 masks to 3 and always draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
            androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> densityLocal = androidx.compose.ui.platform.T_2.f;
            androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
            // The text size is PriveRioKt.getPadding() converted to sp with the density read from
            // T_2.f, so the same padding value yields a size that follows the current density.
            long textSize = UnitConverter.toSp(composerImpl.k(densityLocal), PriveRioKt.getPadding());
            LiteralTextRep dayText = androidx.transition.s_2.O(String.valueOf(this.$dayNumber));
            // Starts from the theme's bodyL style and overrides the font size with textSize and a
            // font value with font.l_2.f.
            androidx.compose.ui.text.K_2 textStyle = androidx.compose.ui.text.K_2.a(((AppTypography) composerImpl.k(ThemeLocals.localTypography)).bodyL, 0L, textSize, androidx.compose.ui.text.font.l_2.f, null, null, 0L, null, 0, 0L, null, null, 16777209);
            // The colour is read from ThemeColors.textColor each time this runs, so it follows the
            // current theme.
            long color = ((ThemeColors) composerImpl.k(ThemeLocals.localColors)).textColor;
            SetiComponents.SetiText(dayText, androidx.compose.foundation.layout.c_2.u(androidx.compose.ui.n_2.a, 0.0f, PriveRioKt.getStrokeWidth(), 1), new ColorValue(color), textStyle, 0, 0, 0, null, composerImpl, 48, 240);
            // The icon is emitted after the text. Its content description is the accessibility
            // string resource, not the day number.
            SetiComponents.SetiIcon(new ResourceIconRep(R.drawable.ic_today), new StringResource(R.string.accessibility_go_to_now), null, null, null, null, null, null, composerImpl, 0, 252);
        } else {
            ((androidx.compose.runtime.o_2) composer).P();
        }
        return Unit.INSTANCE;
    }
}
