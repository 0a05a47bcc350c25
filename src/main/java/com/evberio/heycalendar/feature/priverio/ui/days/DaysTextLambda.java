/*
 * Captures the arguments of one DaysViewComposableKt.DayTitle call and makes the call when invoked
 * with a Composer. It passes two text representations, the real value of a stored style, three
 * booleans, a Modifier and two flag words.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import text.rep.LiteralTextRep;
import text.rep.TransformedTextRep;

public final class DaysTextLambda implements N6.n_2 {

    public final TransformedTextRep transformedText;

    public final LiteralTextRep literalText;

    /**
     * Only its real field reaches DayTitle, and it is read at each invoke, so a null style throws
     * NullPointerException there.
     */
    public final androidx.compose.ui.text.K_2 style;

    public final boolean enabled;

    public final boolean selected;

    public final boolean checked;

    public final Modifier modifier;

    public final int changed;

    public final int changedDefault;

    public DaysTextLambda(TransformedTextRep transformedTextRep, LiteralTextRep literalTextRep, androidx.compose.ui.text.K_2 style, boolean enabled, boolean selected, boolean checked, Modifier modifier, int changed, int changedDefault) {
        this.transformedText = transformedTextRep;
        this.literalText = literalTextRep;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed gets its lowest bit set and goes through p_2.i0, so a stored 0 becomes 1.
        // changedDefault is passed exactly as stored, without p_2.i0.
        int changed = androidx.compose.runtime.p_2.i0(this.changed | 1);
        DaysViewComposableKt.DayTitle(this.transformedText, this.literalText, this.style.real, this.enabled, this.selected, this.checked, this.modifier, (Composer) obj, changed, this.changedDefault);
        return Unit.INSTANCE;
    }
}
