/*
 * A composable callback that draws one box with a click action. invoke takes the composer and a
 * change-flag number, and then either calls P() on the composer or builds a modifier chain from
 * the stored action, label, width and height. That chain goes to d_2.a with alignment c_2.e and
 * the stored content. All five values are fixed at construction, so every call uses the same ones.
 */
package com.evberio.heycalendar.library.widgets.ui;

import callbacks.ChatBinaryCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.glance.m_2;

import app.ui.util.AppHelpers;

import kotlin.Unit;

import androidx.glance.unit.ColorProvider;

/**
 * Content box surface for the widgets.
 */
public final class WidgetBoxContent implements ChatBinaryCallback {
    public final androidx.glance.appwidget.action.e_2 action;
    public final ColorProvider label;
    public final float width;
    public final float height;
    public final androidx.compose.runtime.internal.a_2 content;

    // Widget constructor.
    public WidgetBoxContent(
            androidx.glance.appwidget.action.e_2 action,
            ColorProvider label,
            float width,
            float height,
            androidx.compose.runtime.internal.a_2 content) {
        this.action = action;
        this.label = label;
        this.width = width;
        this.height = height;
        this.content = content;
    }

    // Invocation logic
    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        o_2 composerImpl;
        // P() is taken only when the low two bits of the flag number equal 2 and B() returns true.
        // For example, flags 6 give 6 & 3 = 2, while flags 5 give 1 and always build.
        if ((((Number) o1).intValue() & 0x3) == 2 && (composerImpl = (o_2) composer).B()) {
            composerImpl.P();
        } else {
            androidx.glance.layout.c_2 hAlignment =
                    androidx.glance.layout.c_2.e;
            m_2 modifier =
                    androidx.glance.n_2.c(
                            AppHelpers.withClickAction(
                                    androidx.glance.k_2.a,
                                    action),
                            label
                    );
            // Width is applied by two successive calls, d_2.m then d_2.h, before height goes
            // through appwidget m_2.i.
            float FBoxSize = width;
            androidx.glance.layout.d_2.a(
                    androidx.glance.appwidget.m_2.i(
                            androidx.glance.layout.d_2.h(
                                    androidx.glance.layout.d_2.m(
                                            modifier,
                                            FBoxSize),
                                    FBoxSize),
                            height),
                    hAlignment,
                    content,
                    composer,
                    0,
                    0);
        }
        return Unit.INSTANCE;
    }
}
