/*
 * Captures one GridCell call, with its SearchText cell, colour provider, previous-week flag, X_2
 * background, cell width, padding and q_2, so that invoke can repeat it with a fresh composer.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid;

import androidx.compose.ui.graphics.X_2;
import color.ColorProvider;
import text.rep.SearchText;

import kotlin.Unit;

public final class GridItemLambda implements callbacks.ChatBinaryCallback {
    public final float cellWidth;
    public final int changed;
    public final X_2 background;
    public final SearchText cell;
    public final ColorProvider colorProvider;
    public final float hpadding;
    public final androidx.compose.ui.q_2 modifier;
    public final boolean previousWeek;

    /**
     * Parameter order matches GridCell's, except for composer and flags, which arrive in invoke.
     */
    public GridItemLambda(SearchText cell, ColorProvider colorProvider, boolean previousWeek, X_2 background, float cellWidth, float hpadding, androidx.compose.ui.q_2 modifier, int changed) {
        this.cell = cell;
        this.colorProvider = colorProvider;
        this.previousWeek = previousWeek;
        this.background = background;
        this.cellWidth = cellWidth;
        this.hpadding = hpadding;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        ((Integer) changedArg).getClass();
        float hpadding = this.hpadding;
        CalendarDayCells.GridCell(this.cell, this.colorProvider, this.previousWeek, this.background, this.cellWidth, hpadding, this.modifier, composer, androidx.compose.runtime.p_2.i0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
