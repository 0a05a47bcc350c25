/*
 * A composable callback that passes its seven stored widget values, the composer and an adjusted
 * flag value to io.sentry.config.a_2.f, then returns Unit. The class itself only carries these
 * arguments from construction to the call.
 */
package com.evberio.heycalendar.library.widgets.ui;

import callbacks.ChatBinaryCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p_2;
import androidx.glance.m_2;

import kotlin.Unit;

import androidx.glance.unit.ColorProvider;

/**
 * Button content for the widgets.
 */
public final class WidgetButtonContent implements ChatBinaryCallback {
    public final androidx.glance.appwidget.action.e_2 action;
    public final ColorProvider label;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final m_2 modifier;
    public final androidx.compose.runtime.internal.a_2 content;
    /**
     * The caller's flag bits; invoke sets the lowest bit before passing them on.
     */
    public final int changedFlags;

    // Widget constructor.
    public WidgetButtonContent(
            androidx.glance.appwidget.action.e_2 action,
            ColorProvider label,
            float startPadding,
            float topPadding,
            float endPadding,
            m_2 modifier,
            androidx.compose.runtime.internal.a_2 content,
            int changedFlags) {
        this.action = action;
        this.label = label;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    // Invocation logic
    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Integer num = (Integer) o1;
        // A null second argument throws NullPointerException here instead of being passed on; its
        // value is otherwise unused.
        num.getClass();
        // changedFlags | 1 forces the lowest bit on before the result goes through p_2.i0; for
        // example, 6 becomes 7 and 7 stays 7.
        io.sentry.config.a_2.f(
                action,
                label,
                startPadding,
                topPadding,
                endPadding,
                modifier,
                content,
                composer,
                p_2.i0(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
