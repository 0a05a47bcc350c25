/*
 * Captures every argument of EventPropertiesComposableKt.PropertySection so that each invoke with
 * a composer repeats that call with the same inputs.
 */
package com.evberio.heycalendar.feature.eventdetail.ui;

import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import app.ui.events.UiDateTime;

import kotlin.Unit;

public final class EventDetailContent implements callbacks.ChatBinaryCallback {
    public final UiDateTime actions;
    public final int changedFlags;
    public final boolean enabled;
    public final int flags;
    public final q_2 modifier;
    public final UiDateTime model;


//---------------------------------------------------------------------------------------------------

    public EventDetailContent(UiDateTime model, UiDateTime actions, int changedFlags, boolean enabled, q_2 modifier, int flags) {
        this.model = model;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

//---------------------------------------------------------------------------------------------------

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // The stored flags are ORed with 1 before p_2.i0, e.g. 6 becomes 7 and 7 stays 7; the
        // integer second argument to invoke is never read.
        int updatedFlags = p_2.i0(this.flags | 1);
        EventPropertiesComposableKt.PropertySection(this.model, this.actions, this.changedFlags, this.enabled, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
