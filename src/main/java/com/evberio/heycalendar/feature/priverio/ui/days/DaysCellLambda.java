/*
 * Captures the arguments of one DaysViewComposables.DayActionsSheet call and, when invoked with a
 * Composer and an Integer, makes that call again with the stored values.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import viewstate.DayCellState;

public final class DaysCellLambda implements N6.n_2 {

    public final DayCellState cellState;

    public final boolean enabled;

    public final float height;

    public final float spacing;

    public final N6.k_2 onLongPress;

    public final Modifier modifier;
    /**
     * Flags given at capture. They are never changed, so every replay derives the same value from
     * them.
     */
    public final int changed;

    public DaysCellLambda(DayCellState cellState, boolean enabled, float height, float spacing, N6.k_2 onLongPress, Modifier modifier, int changed) {
        this.cellState = cellState;
        this.enabled = enabled;
        this.height = height;
        this.spacing = spacing;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer is unboxed but not used, and a null there throws NullPointerException. The
        // stored flags get their lowest bit set before p_2.i0, so a stored 6 becomes 7 and a
        // stored 7 stays 7.
        int changed = androidx.compose.runtime.p_2.i0(this.changed | 1);
        DaysViewComposables.DayActionsSheet(this.cellState, this.enabled, this.height, this.spacing, this.onLongPress, this.modifier, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
