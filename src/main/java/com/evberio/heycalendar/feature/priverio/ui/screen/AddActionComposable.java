/*
 * Exposes one static a_2 instance built from a fixed integer key and
 * CalendarHeaderActionLambda.ADD_BUTTON.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public abstract class AddActionComposable {
    public static final androidx.compose.runtime.internal.a_2 addAction = new androidx.compose.runtime.internal.a_2(
            239038941, CalendarHeaderActionLambda.ADD_BUTTON, false);
}
