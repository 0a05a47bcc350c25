package com.evberio.heycalendar.feature.widgets.todos.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.lazy.LazyItemScope
import app.todos.Todo

/** Content of a single todo row in the widget list; tapping it opens the todos. */
class TodosItemContentLambda(
    private val items: List<Todo>,
    private val todosUrl: String,
    private val packageId: String
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as ComposerImpl).f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).d(index)) 32 else 16
        }

        // 146 needs bit 0x80, which only changed can supply; e.g. changed 0 with f() and d() false
        // gives 18, and 18 and 0x93 is 18, so the row is drawn.
        if ((dirty and 0x93) == 146) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.B()) {
                skippingComposer.P()
                return
            }
        }

        // index must lie within items; an index outside it throws IndexOutOfBoundsException.
        val todo = items[index]
        val impl = composer as ComposerImpl
        impl.W(-1888852700)
        TodoItem(
            todo,
            androidx.glance.layout.d_2.g(
                GlanceModifier.clickable(androidx.transition.s_2.p(todosUrl, packageId))
            ),
            impl,
            0
        )
        impl.q(false)
    }
}
