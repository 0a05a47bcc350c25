/*
 * Repeats one of four composable calls, each taking a click callback, a modifier, the composer and
 * flags, picked by switching_field. Every branch checks that the second argument is an Integer,
 * sets bit 0 of the stored flags, passes them through p_2.i0, and forwards the stored onClick and
 * modifier. Values other than 0 to 2 go to AppHelpers.ContentButton.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import app.ui.util.AppHelpers;

import kotlin.Unit;

public final class ComposableDelegateLambda implements N6.n_2 {
    public final int switching_field;
    public final N6.a_2 onClick;
    public final androidx.compose.ui.q_2 modifier;
    public final int changed;

    /**
     * The flags come first and the branch selector second, unlike the field order.
     */
    public ComposableDelegateLambda(int changed, int i, N6.a_2 onClick, androidx.compose.ui.q_2 modifier) {
        this.switching_field = i;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.switching_field;
        // The second argument is only type-checked: null or a non-Integer throws, and its value is
        // ignored.
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                {
                    int updatedFlags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    android.support.v4.media.session.g_2.d(this.onClick, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedFlags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    // Case 1 alone casts onClick to Function0, so an onClick that is not a
                    // Function0 throws ClassCastException here.
                    androidx.transition.r_2.e((kotlin.jvm.functions.Function0) this.onClick, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedFlags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    android.support.v4.media.session.g_2.i(this.onClick, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    // Reached for 3 and for any other value outside 0 to 2.
                    AppHelpers.ContentButton(this.onClick, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
