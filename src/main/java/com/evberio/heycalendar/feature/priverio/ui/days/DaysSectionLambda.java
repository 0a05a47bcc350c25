/*
 * Replays one of two composable calls with a stored Modifier and flags, chosen by kind: 0 calls
 * DaysViewComposableKt.AllDayEvents, and any other value calls
 * EventPropertiesComposableKt.publicIcon.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import com.evberio.heycalendar.feature.eventdetail.ui.EventPropertiesComposableKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class DaysSectionLambda implements N6.n_2 {

    /**
     * Set only in the constructor, so one instance always takes the same branch.
     */
    public final int kind;

    public final Modifier modifier;

    public final int changed;

    public DaysSectionLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Both branches set the lowest flag bit the same way, so a stored 2 becomes 3.
                int changedFlags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                DaysViewComposableKt.AllDayEvents(this.modifier, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int changedFlags2 = androidx.compose.runtime.p_2.i0(this.changed | 1);
                // publicIcon gets the Modifier wrapped by ModifierRef.of, whereas the AllDayEvents
                // branch passes the Modifier itself.
                EventPropertiesComposableKt.publicIcon(androidx.compose.ui.ModifierRef.of(this.modifier), (Composer) obj, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
