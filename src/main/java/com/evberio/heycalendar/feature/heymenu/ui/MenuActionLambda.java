/*
 * Holds the arguments of one menu composable call and replays that call when invoked with a
 * composer. variant picks the target: 0 calls AppHelpers.HeyMenuContent, and any other value calls
 * AppUtils.CalendarMenuSection. Both targets get the same five stored values, then the composer,
 * then the adjusted flags.
 */
package com.evberio.heycalendar.feature.heymenu.ui;

import N6.n_2;

import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import app.icon.FallbackIcon;
import app.icon.UrlIconRep;
import text.rep.LiteralTextRep;
import app.ui.util.AppHelpers;
import app.util2.AppUtils;

import kotlin.Unit;

public final class MenuActionLambda implements n_2 {
    public final int variant;
    public final LiteralTextRep data;
    public final UrlIconRep source;
    public final FallbackIcon options;
    public final N6.a_2 onDone;
    public final q_2 modifier;
    public final int flags;

    public MenuActionLambda(LiteralTextRep data, UrlIconRep source, FallbackIcon options, N6.a_2 onDone, q_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.data = data;
        this.source = source;
        this.options = options;
        this.onDone = onDone;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                // The stored flags go in with bit 0 forced on before p_2.i0 sees them, e.g. flags
                // 4 becomes 5; the default branch does the same.
                AppHelpers.HeyMenuContent(this.data, this.source, this.options, this.onDone, this.modifier, composer, p_2.i0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 sectionComposer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                AppUtils.CalendarMenuSection(this.data, this.source, this.options, this.onDone, this.modifier, sectionComposer, p_2.i0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
