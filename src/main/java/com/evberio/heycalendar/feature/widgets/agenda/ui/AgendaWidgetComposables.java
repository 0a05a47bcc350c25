/*
 * Keeps one static wrapper of AgendaTopSpacer.INSTANCE in topSpacer for shared use.
 */
package com.evberio.heycalendar.feature.widgets.agenda.ui;

public abstract class AgendaWidgetComposables {
    public static final androidx.compose.runtime.internal.a_2 topSpacer = new androidx.compose.runtime.internal.a_2(283501627, AgendaTopSpacer.INSTANCE, false);
}
