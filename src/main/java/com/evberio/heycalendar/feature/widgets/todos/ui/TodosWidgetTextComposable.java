package com.evberio.heycalendar.feature.widgets.todos.ui;

import N6.n_2;

import android.support.v4.media.session.g_2;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.glance.m_2;

import app.util2.AppUtils;

import kotlin.Unit;

public final class TodosWidgetTextComposable implements n_2 {
    public final int mode;
    public final int changed;
    public final String first;
    public final String second;
    public final m_2 modifier;

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        // The second argument is only checked. It must be a non-null Integer or the next statement
        // throws, and its value is otherwise ignored.
        k_2 composer = (k_2)o;
        ((Integer)o1).getClass();
        // The mode selects which composable is rendered
        switch (mode) {
            case 0: {
                // ORing with 1 sets bit 0, so a changed of 2 is passed on as 3.
                int changedFlags = p_2.i0(changed | 1);
                String second = this.second;
                m_2 modifier = this.modifier;
                AppUtils.TodoWidgetBody(first, second, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Every mode except 0 lands here, including negatives, with the same arguments as the
            // mode 0 branch.
            default: {
                int changedFlags = p_2.i0(changed | 1);
                String second = this.second;
                m_2 modifier = this.modifier;
                g_2.c(first, second, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public TodosWidgetTextComposable(String first, String second, m_2 modifier, int changed, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
    }
}
