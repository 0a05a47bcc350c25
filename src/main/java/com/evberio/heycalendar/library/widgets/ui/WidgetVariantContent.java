package com.evberio.heycalendar.library.widgets.ui;

import callbacks.ChatBinaryCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p_2;
import androidx.glance.m_2;

import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaWidgetContentComposables;
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosWidgetComposables;

import kotlin.Unit;

import androidx.glance.unit.ColorProvider;

/**
 * Content for the agenda and todos widget variants.
 */
public final class WidgetVariantContent implements ChatBinaryCallback {
    public final androidx.glance.appwidget.action.e_2 action;
    public final ColorProvider label;
    public final float size;
    public final m_2 modifier;
    /**
     * The caller's flag bits; invoke sets the lowest bit and passes the result through p_2.i0.
     */
    public final int changedFlags;
    /** 1 selects the todos content, any other value the agenda content. */
    public final int variant;

    // Widget constructor.
    public WidgetVariantContent(
            androidx.glance.appwidget.action.e_2 action,
            ColorProvider label,
            float size,
            m_2 modifier,
            int changedFlags,
            int variant) {
        this.variant = variant;
        switch (variant) {
            default:
                // Reading the field initializes the composable singletons.
                androidx.compose.runtime.internal.a_2 content =
                        AgendaWidgetContentComposables.addEventButton;
                this.action = action;
                this.label = label;
                this.size = size;
                this.modifier = modifier;
                this.changedFlags = changedFlags;
                return;
            case 1:
                androidx.compose.runtime.internal.a_2 content1 =
                        TodosWidgetComposables.content;
                this.action = action;
                this.label = label;
                this.size = size;
                this.modifier = modifier;
                this.changedFlags = changedFlags;
                return;
        }
    }

    // Invocation logic
    @Override
    public Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) o;
                Integer num = (Integer) o1;
                // A null flag argument throws NullPointerException here; its value is not used
                // beyond this check.
                num.getClass();
                // Example: changedFlags 4 gives 4 | 1 = 5 before p_2.i0.
                int i = p_2.i0(changedFlags | 1);
                androidx.compose.runtime.internal.a_2 content =
                        AgendaWidgetContentComposables.addEventButton;
                float sizeFloat = size;
                io.sentry.config.a_2.e(
                        action,
                        label,
                        sizeFloat,
                        modifier,
                        composer,
                        i);
                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) o;
                Integer num1 = (Integer) o1;
                // The same null check and flag adjustment as the 0 path, followed by a call to g
                // in place of e.
                num1.getClass();
                int changedFlag = p_2.i0(changedFlags | 1);
                androidx.compose.runtime.internal.a_2 content1 =
                        TodosWidgetComposables.content;
                float sizeFloat1 = size;
                io.sentry.config.a_2.g(
                        action,
                        label,
                        sizeFloat1,
                        modifier,
                        composer1,
                        changedFlag);
                return Unit.INSTANCE;
        }
    }
}
