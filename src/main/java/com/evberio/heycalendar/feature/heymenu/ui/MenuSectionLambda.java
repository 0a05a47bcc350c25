/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. variant 0 calls AppUtils.CalendarMenuItem, and any other value calls
 * SetiComponents.LabeledTextField. Each target reads the generic fields first to fourth as
 * different types.
 */
package com.evberio.heycalendar.feature.heymenu.ui;

import N6.n_2;

import androidx.compose.foundation.layout.d0_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;

import app.icon.ResourceIconRep;
import color.ColorProvider;
import app.util2.AppUtils;
import com.evberio.shared.library.seti.component.SetiComponents;
import text.rep.LiteralTextRep;
import text.rep.StringRep;

import kotlin.Unit;

public final class MenuSectionLambda implements n_2 {
    public final int variant;
    public final StringRep state;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * The fields must match variant. For 0, state must be a LiteralTextRep, and first to fourth
     * must be a ResourceIconRep, a ColorProvider, an N6.a_2 action and a q_2 modifier. Otherwise
     * they must be a StringRep, K_2, d0_2 and n_2. A mismatch throws ClassCastException in invoke.
     */
    public MenuSectionLambda(StringRep state, Object first, Object second, boolean enabled, Object third, Object fourth, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                AppUtils.CalendarMenuItem((LiteralTextRep) this.state, (ResourceIconRep) this.first, (ColorProvider) this.second, this.enabled, (N6.a_2) this.third, (q_2) this.fourth, composer, p_2.i0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 fieldComposer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                SetiComponents.LabeledTextField(this.state, (StringRep) this.first, (K_2) this.second, this.enabled, (d0_2) this.third, (n_2) this.fourth, fieldComposer, p_2.i0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
