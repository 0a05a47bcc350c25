/*
 * Re-invokes one of two content functions with the stored modifier and a flag value derived from
 * the stored changed value. Variant 0 calls org.slf4j.helpers.c_2.c, and any other variant calls
 * AppHelpers.CountdownWidgetContent.
 */
package com.evberio.heycalendar.feature.widgets.agenda.ui;

import callbacks.ChatBinaryCallback;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.glance.m_2;

import app.ui.util.AppHelpers;

import kotlin.Unit;

public final class AgendaWidgetGlanceContent implements ChatBinaryCallback {
    public final int variant;
    public final m_2 modifier;
    public final int changed;

    public AgendaWidgetGlanceContent(m_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = this.changed;
                m_2 modifier = this.modifier;
                // The stored value is ORed with 1 before p_2.i0. For example, changed 4 becomes 5,
                // while 1 or 5 stay unchanged.
                org.slf4j.helpers.c_2.c(modifier, composer, p_2.i0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = this.changed;
                m_2 modifier = this.modifier;
                AppHelpers.CountdownWidgetContent(modifier, composer, p_2.i0(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
