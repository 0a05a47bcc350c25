package com.evberio.heycalendar.feature.widgets.todos.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.glance.color.ColorProviders
import app.logging.AbstractLogger
import app.todos.UiTodosWidgetState
import app.ui.content.ComposeContentLambda
import com.evberio.heycalendar.library.widgets.ui.WidgetContainer
import com.evberio.heycalendar.feature.priverio.ui.grid.GridComposableDispatcher
import com.evberio.heycalendar.feature.widgets.todos.presentation.TodosWidgetViewModel
import com.evberio.heycalendar.library.widgets.ui.BaseWidget
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TodosWidget : BaseWidget(), KoinComponent {
    /**
     * Koin's inject() is lazy, so the view model is resolved on the first getDataSource() call.
     */
    private val presenter: TodosWidgetViewModel by inject()

    override fun renderContent(o: Any?, composer: ComposerImpl) {
        // Any other argument type throws ClassCastException; changed is always 0 on this path.
        Content(o as UiTodosWidgetState, composer, 0)
    }

    override fun getDataSource(): AbstractLogger {
        return presenter
    }

    fun Content(content: UiTodosWidgetState, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.Y(-1871381296)
        val dirty = if ((changed and 6) == 0) {
            (if (impl.f(content)) 4 else 2) or changed
        } else {
            changed
        }
        // Only the content bits are tested: changed 0 with f() false gives 2, so B() decides; f()
        // true gives 4, and the container is drawn.
        if ((dirty and 3) == 2 && impl.B()) {
            impl.P()
        } else {
            WidgetContainer(
                null,
                androidx.glance.layout.c_2.f,
                (impl.k(androidx.glance.f_2.e) as ColorProviders).secondaryContainer,
                0f,
                androidx.compose.runtime.internal.b_2.c(90742462, ComposeContentLambda(content, 13), impl),
                impl,
                24576,
                9
            )
        }
        val scope = impl.t()
        if (scope != null) {
            // The dispatcher receives changed, variant 16, this widget and the content as passed
            // in.
            scope.d = GridComposableDispatcher(changed, 16, this, content)
        }
    }
}
