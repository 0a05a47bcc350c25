/*
 * A composable callback that builds a modifier for one widget surface, picks its size from the
 * stored value, and lays out the stored content with the stored alignment through d_2.a. The chain
 * runs from the base modifier through c_2.a, the text color provider via n_2.c and the chosen size
 * modifier, with the caller's modifier last. When the flag check passes, it calls P() instead.
 */
package com.evberio.heycalendar.library.widgets.ui;

import callbacks.ChatBinaryCallback;

import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.glance.appwidget.t_2;
import androidx.glance.m_2;

import kotlin.Unit;

import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.Dimension;

import app.ui.widget.ThemePreviews;
import app.ui.widget.WidgetDimensions;

/**
 * Content box surface for the widgets.
 */
public final class WidgetTextContent implements ChatBinaryCallback {
    public final ColorProvider text;
    public final float size;
    public final m_2 modifier;
    public final androidx.glance.layout.c_2 alignment;
    public final androidx.compose.runtime.internal.a_2 content;

    // Widget constructor.
    public WidgetTextContent(
            ColorProvider text,
            float size,
            m_2 modifier,
            androidx.glance.layout.c_2 alignment,
            androidx.compose.runtime.internal.a_2 content) {
        this.text = text;
        this.size = size;
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
    }

    // Invocation logic
    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        o_2 composerImpl;
        if ((((Number) o1).intValue() & 0x3) == 2 && (composerImpl = (o_2) composer).B()) {
            composerImpl.P();
        } else {
            m_2 sizeModifier = androidx.glance.k_2.a;
            o_2 composerImpl1 = (o_2) composer;
            // W is called with a fixed key before the size selection and q(false) after it. The
            // theme read on the pre-31 path happens between the two, so keep them paired around
            // that block.
            composerImpl1.W(69673221);
            m_2 baseModifier =
                    androidx.glance.layout.d_2.f(sizeModifier)
                            .d(
                                    androidx.glance.appwidget.c_2.a
                            );
            m_2 modifier2 =
                    androidx.glance.n_2.c(baseModifier, text);
            // An unspecified size picks a platform or theme default; a positive one is applied as is.
            if (Float.isNaN(size)) {
                if (Build.VERSION.SDK_INT >= 31) {
                    // This replaces the base modifier instead of extending it, and holds only the
                    // system widget background radius resource.
                    sizeModifier =
                            new t_2(
                                    new Dimension.Resource(android.R.dimen.system_app_widget_background_radius)
                            );
                } else {
                    sizeModifier =
                            androidx.glance.appwidget.m_2.i(
                                    sizeModifier,
                                    ((WidgetDimensions)
                                            composerImpl1.k(
                                                    ThemePreviews.lightProvider)).spaceM
                            );
                }
            } else if (Float.compare(size, 0) > 0) {
                sizeModifier =
                        androidx.glance.appwidget.m_2.i(sizeModifier, size);
            }
            modifier2 = modifier2.d(sizeModifier);
            composerImpl1.q(false);
            androidx.glance.layout.d_2.a(
                    modifier2.d(modifier),
                    alignment,
                    content,
                    composer,
                    0,
                    0);
        }
        return Unit.INSTANCE;
    }
}
