/*
 * Captures the arguments of one WeekRowKt.WeekRow call so the same call can be repeated later with
 * a new composer. invoke casts its first argument to the composer, checks the type of the second,
 * and forwards every stored field together with adjusted flags.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid;

import kotlin.Unit;
import priverio.ui.Week;

public final class GridComposableLambda2 implements N6.n_2 {
    public final Week week;
    public final long color;
    public final float size;
    public final N6.k_2 onClick;
    public final N6.k_2 onLongClick;
    public final androidx.compose.ui.q_2 modifier;
    public final int changed;

    public GridComposableLambda2(Week week, long color, float size, N6.k_2 onClick, N6.k_2 onLongClick,
            androidx.compose.ui.q_2 modifier, int changed) {
        this.week = week;
        this.color = color;
        this.size = size;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).getClass();
        // Throws if the second argument is null or not an Integer, and its value is otherwise
        // ignored; bit 0 of the stored flags is set before p_2.i0 receives them.
        int updatedFlags = androidx.compose.runtime.p_2.i0(this.changed | 1);
        WeekRowKt.WeekRow(this.week, this.color, this.size, this.onClick, this.onLongClick, this.modifier, composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
