/*
 * Draws two parts of the calendar screen from one CalendarViewsHolder. Kind 0 shows the animated
 * panel for the holder's current panel selection, and any other kind shows the offline indicator,
 * placed by the theme's indicator offset. Both read the holder's fields each time they are
 * invoked, so the values it holds at that moment decide what appears.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.Q0_2;

import calendarstate.CalendarViewsHolder;
import app.theme.AppDimensions;
import app.theme.ThemeLocals;
import callbacks.ChatBinaryCallback;
import panels.PanelSelection;
import units.Offsets;

import kotlin.Unit;

public final class CalendarScreenContentLambda implements ChatBinaryCallback {
    public final int kind;
    /**
     * Only read inside invoke; neither branch writes to it.
     */
    public final CalendarViewsHolder holder;

    public CalendarScreenContentLambda(CalendarViewsHolder priveRioHolder, int i) {
        this.kind = i;
        this.holder = priveRioHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The early-return rule matches the other kinds: when the low bits equal 2 and B()
                // returns true, P() is called and nothing is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                PanelSelection panelSelection = this.holder.panelSelection;
                // A null panelSelection passes null to AnimatedVisibilityPanel instead of calling
                // value() on it.
                PriveRioScreenKt.AnimatedVisibilityPanel(panelSelection != null ? panelSelection.value() : null, null, composer, 0, 2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl2 = (o_2) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                boolean offline = this.holder.isOffline;
                androidx.compose.ui.n_2 modifier = androidx.compose.ui.n_2.a;
                Q0_2 localDimensions = ThemeLocals.localDimensions;
                o_2 composerImpl3 = (o_2) composer2;
                // Offsets.x and Offsets.y take the two positioning floats from the single
                // indicatorOffset in the theme dimensions, which are read through the composer
                // once for each axis.
                PriveRioScreenKt.OfflineIndicator(offline, androidx.compose.foundation.layout.n0_2.r(modifier,
                        Offsets.x(((AppDimensions) composerImpl3.k(localDimensions)).indicatorOffset),
                        Offsets.y(((AppDimensions) composerImpl3.k(localDimensions)).indicatorOffset), 0.0F, 0.0F, 12),
                        composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
