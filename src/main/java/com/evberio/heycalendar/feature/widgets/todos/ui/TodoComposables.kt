package com.evberio.heycalendar.feature.widgets.todos.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProviders
import app.ui.widget.WidgetDimensions as WidgetDimens
import app.theme.WidgetTheme
import app.todos.Todo
import app.ui.content.ComposeContentLambda
import com.evberio.heycalendar.feature.priverio.ui.days.DaysContentLambda
import com.evberio.heycalendar.feature.priverio.ui.grid.GridComposableDispatcher
import com.evberio.heycalendar.feature.priverio.ui.screen.ScreenSlotContent

val padding = 20f

fun TodoCheckbox(
    isCompleted: Boolean,
    modifier: GlanceModifier,
    composer: Composer,
    changed: Int
) {
    var currentModifier = modifier
    val impl = composer as ComposerImpl
    impl.Y(890296134)
    // Bit 0x30 is always set, and 4 or 2 records g() on isCompleted only when the two low bits of
    // changed are clear; e.g. changed 0 with g() true gives 0x34, and 0x34 and 0x13 is 0x10, not
    // 18, so it draws.
    val dirty = (if ((changed and 6) == 0) (if (impl.g(isCompleted)) 4 else 2) or changed else changed) or 0x30
    if ((dirty and 0x13) == 18 && impl.B()) {
        impl.P()
    } else {
        // The checkbox is always laid out with the default modifier.
        currentModifier = GlanceModifier
        val alignment = androidx.glance.layout.c_2.e
        val size = padding
        val rounded = androidx.glance.appwidget.m_2.i(currentModifier, size)
        // Each branch calls W() with its own key before reading its color, and both reach the
        // single q(false) that follows.
        val background = if (isCompleted) {
            impl.W(2057874596)
            (impl.k(androidx.glance.f_2.e) as ColorProviders).inversePrimary
        } else {
            impl.W(2057875846)
            (impl.k(androidx.glance.f_2.e) as ColorProviders).inverseOnSurface
        }
        impl.q(false)

        androidx.glance.layout.d_2.a(
            androidx.glance.layout.d_2.h(
                androidx.glance.layout.d_2.m(androidx.glance.n_2.c(rounded, background), size),
                size
            ).then(currentModifier),
            alignment,
            androidx.compose.runtime.internal.b_2.c(1601181352, DaysContentLambda(isCompleted, 3), impl),
            impl,
            384,
            0
        )
    }
    val scope = impl.t()
    if (scope != null) {
        // The stored object gets the original changed, not dirty, and currentModifier, which is
        // GlanceModifier after the draw branch and the caller's modifier after P().
        scope.d = ScreenSlotContent(isCompleted, currentModifier, changed, 2)
    }
}

fun TodoItem(
    todo: Todo,
    modifier: GlanceModifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.Y(1030665247)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.f(todo)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (impl.f(modifier)) 32 else 16
    }
    if ((dirty and 0x13) == 18 && impl.B()) {
        impl.P()
    } else {
        val dimensLocal = WidgetTheme.LocalDimens
        // d_2.k receives itemHorizontalPadding twice, 0 and itemBottomPadding, all read from the
        // WidgetDimens local, and then the caller's modifier is chained after them.
        androidx.glance.layout.d_2.a(
            androidx.glance.layout.d_2.k(
                GlanceModifier,
                (impl.k(dimensLocal) as WidgetDimens).itemHorizontalPadding,
                0.0f,
                (impl.k(dimensLocal) as WidgetDimens).itemHorizontalPadding,
                (impl.k(dimensLocal) as WidgetDimens).itemBottomPadding,
                2
            ).then(modifier),
            null,
            androidx.compose.runtime.internal.b_2.c(1921099009, ComposeContentLambda(todo, 12), impl),
            impl,
            384,
            2
        )
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = GridComposableDispatcher(changed, 15, todo, modifier)
    }
}
