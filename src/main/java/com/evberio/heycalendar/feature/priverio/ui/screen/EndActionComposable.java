/*
 * Exposes one static a_2 instance built from a fixed integer key and
 * CalendarSlotLambda.END_ACTION.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public abstract class EndActionComposable {
    public static final androidx.compose.runtime.internal.a_2 endAction = new androidx.compose.runtime.internal.a_2(
            -885190264, CalendarSlotLambda.END_ACTION, false);
}
