/*
 * Captures the arguments for one of two composable calls and makes that call when invoked with a
 * Composer. The constructor used fixes kind: the first sets 0 and later calls
 * ComponentViews.ComponentView, and the second sets 1 and later calls org.slf4j.helpers.c_2.d.
 * Fields typed Object hold different types for each kind, and invoke casts them back to the types
 * that kind's constructor accepted.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class DaysSwitchLambda implements N6.n_2 {

    public final int kind;

    /**
     * Holds a components.ComponentModel for kind 0 and an N6.a_2 for kind 1.
     */
    public final Object content;

    public final boolean enabled;

    /**
     * Holds an androidx.compose.ui.graphics.X_2 for kind 0 and an N6.a_2 for kind 1.
     */
    public final Object secondary;

    public final boolean selected;

    public final N6.a_2 onClick;

    public final Modifier modifier;

    /**
     * Typed D6.e_2 so it can hold both the runtime.internal.a_2 of kind 0 and the N6.a_2 of kind
     * 1. invoke casts it back to the type for that kind.
     */
    public final D6.e_2 tertiary;

    public final int changed;

    // Arguments for ComponentViews.ComponentView.
    public DaysSwitchLambda(components.ComponentModel content, boolean enabled, androidx.compose.ui.graphics.X_2 secondary, boolean selected, N6.a_2 onClick, Modifier modifier, androidx.compose.runtime.internal.a_2 tertiary, int changed) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.secondary = secondary;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    // Arguments for the composable with three further callbacks.
    public DaysSwitchLambda(boolean enabled, boolean selected, N6.a_2 onClick, N6.a_2 content, N6.a_2 secondary, N6.a_2 tertiary, Modifier modifier, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind but 0 takes the second branch. Its casts hold only because the second
        // constructor both sets kind 1 and fills content and secondary with N6.a_2 values.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The flags get their lowest bit set before p_2.i0, the same as in the other
                // branch.
                ComponentViews.ComponentView((components.ComponentModel) this.content, this.enabled, (androidx.compose.ui.graphics.X_2) this.secondary, this.selected, this.onClick, this.modifier, (androidx.compose.runtime.internal.a_2) this.tertiary, (Composer) obj, androidx.compose.runtime.p_2.i0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                org.slf4j.helpers.c_2.d(this.enabled, this.selected, this.onClick, (N6.a_2) this.content, (N6.a_2) this.secondary, (N6.a_2) this.tertiary, this.modifier, (Composer) obj, androidx.compose.runtime.p_2.i0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
