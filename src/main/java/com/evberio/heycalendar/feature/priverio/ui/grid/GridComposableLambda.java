/*
 * Calls one of five row functions again with a saved item, horizontal padding and q_2. The kind
 * picks the function and the type item is cast to: Week for kinds 0 to 3, and List for every other
 * kind. The incoming changed argument is only checked for null, and the flags come from the saved
 * changed with bit 0 set.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid;

import animation.AnimationUtils;
import priverio.ui.Week;
import callbacks.ChatBinaryCallback;

import java.util.List;

import kotlin.Unit;

public final class GridComposableLambda implements ChatBinaryCallback {
    public final int kind;
    /**
     * Must be a Week for kinds 0 to 3 and a List otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object item;
    public final float hpadding;
    public final androidx.compose.ui.q_2 modifier;
    public final int changed;

    /**
     * The kind comes last here, unlike GridComposableDispatcher, where it follows changed.
     */
    public GridComposableLambda(Object item, float hpadding, androidx.compose.ui.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.hpadding = hpadding;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    int flags = androidx.compose.runtime.p_2.i0(changed | 1);
                    androidx.transition.r_2.c((Week) item, this.hpadding, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.p_2.i0(changed | 1);
                    io.sentry.config.a_2.b((Week) item, this.hpadding, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.p_2.i0(changed | 1);
                    org.slf4j.helpers.c_2.a((Week) item, this.hpadding, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = androidx.compose.runtime.p_2.i0(changed | 1);
                    AnimationUtils.WeekRow((Week) item, this.hpadding, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.p_2.i0(changed | 1);
                    // Any kind outside 0 to 3, including negatives, lands here.
                    com.bumptech.glide.c_2.a((List) item, this.hpadding, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
