/*
 * Keeps one static wrapper of AddEventButton.INSTANCE in addEventButton for shared use.
 */
package com.evberio.heycalendar.feature.widgets.agenda.ui;

public abstract class AgendaWidgetContentComposables {
    public static final androidx.compose.runtime.internal.a_2 addEventButton = new androidx.compose.runtime.internal.a_2(-1254683550, AddEventButton.INSTANCE, false);
}
