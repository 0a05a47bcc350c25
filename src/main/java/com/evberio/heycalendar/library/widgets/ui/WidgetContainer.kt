package com.evberio.heycalendar.library.widgets.ui

import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.glance.m_2
import androidx.glance.unit.ColorProvider

/**
 * The surface every widget draws on: a box filling the widget, marked as the app widget
 * background, in [background] (the theme's widget background when null), with rounded corners
 * ([cornerRadius]; NaN takes the system's widget radius) and [contentAlignment]. The decompiled
 * signature: the caller's changed and default flags (bit 0 modifier, 1 alignment, 2 background, 3
 * corner radius).
 */
fun WidgetContainer(
    modifier: m_2?,
    contentAlignment: androidx.glance.layout.c_2?,
    background: ColorProvider?,
    cornerRadius: Float,
    content: androidx.compose.runtime.internal.a_2,
    composer: k_2,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as o_2
    impl.Y(1594738370)
    val actualModifier = if ((defaults and 1) != 0) androidx.glance.k_2.a else modifier!!
    val actualAlignment = if ((defaults and 2) != 0) androidx.glance.layout.c_2.f else contentAlignment!!
    val actualBackground = if ((defaults and 4) != 0) {
        impl.W(-1230591203)
        val colors = impl.k(androidx.glance.f_2.e)
        impl.q(false)
        colors.widgetBackground
    } else {
        background!!
    }
    val actualRadius = if ((defaults and 8) != 0) Float.NaN else cornerRadius
    WidgetTextContent(actualBackground, actualRadius, actualModifier, actualAlignment, content)
        .invoke(impl, 0)
    impl.t()?.d = WidgetContainerRestart(modifier, contentAlignment, background, cornerRadius, content, changed, defaults)
}

/** Restarts [WidgetContainer] with the arguments it was called with. */
private class WidgetContainerRestart(
    private val modifier: m_2?,
    private val contentAlignment: androidx.glance.layout.c_2?,
    private val background: ColorProvider?,
    private val cornerRadius: Float,
    private val content: androidx.compose.runtime.internal.a_2,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        WidgetContainer(
            modifier, contentAlignment, background, cornerRadius, content, composer as k_2,
            androidx.compose.runtime.p_2.i0(changed or 1), defaults,
        )
        return Unit
    }
}
