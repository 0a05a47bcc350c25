package com.evberio.heycalendar.library.widgets.ui

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import app.ui.content.ComposeContentLambda
import com.evberio.heycalendar.feature.priverio.ui.grid.GridComposableDispatcher
import com.evberio.heycalendar.library.widgets.presentation.WidgetStateCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import app.logging.AbstractLogger
import app.ui.widget.WidgetTheme
import app.result.Content
import app.result.ErrorState
import app.result.Unauthorized
import app.result.ResultState as WidgetState

/**
 * Base class for creating widgets with a common structure.
 * This class defines the layout structure that all widgets should follow.
 */
abstract class BaseWidget : GlanceAppWidget(), S7.a_2 {

    /**
     * Provides the view model that supplies the data for this widget.
     *
     * @return View model whose data is passed to renderContent
     */
    abstract fun getDataSource(): AbstractLogger

    /**
     * Renders the main content of the widget based on the data.
     * This function should contain the specific UI implementation for each widget type.
     *
     * @param data The data emitted from the data source flow
     */
    abstract fun renderContent(data: Any?, composer: o_2)

    /**
     * Provides content for the widget: waits for the first state and renders it.
     * This function is called by the GlanceAppWidget framework and should not be overridden.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val dataSource = getDataSource()
        @Suppress("UNCHECKED_CAST")
        val dataFlow = dataSource.flow() as Flow<Any?>
        // Wraps each data item in an auth-dependent widget state
        val flow = object : Flow<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                // Every value passes through the auth check before reaching the downstream
                // collector.
                dataFlow.collect(WidgetStateCollector(collector, dataSource))
            }
        }.flowOn(Dispatchers.Default)
        // Suspends until one state arrives, then cancels the upstream collection. A flow that
        // completes empty makes first() throw NoSuchElementException. The cast requires the
        // emitted state to be a WidgetState.
        val initialData = flow.first() as WidgetState

        // Content is built once from that first state and later emissions are never collected. The
        // widget keeps this snapshot until provideGlance runs again.
        provideContent {
            // In the widget theme: its dimensions, typography and colors.
            WidgetTheme {
            // The decompiled composables take the composer of this composition as an o_2.
            val composer = o_2.wrap(currentComposer)
            when (initialData) {
                is Content<*> -> renderContent(initialData.content, composer)
                is ErrorState -> UnauthorizedContent(initialData.error, composer, 0)
            }
            }
        }
    }

    /**
     * Renders the centered error content shown when the user is not authorized.
     *
     * @param error The error to render
     */
    fun UnauthorizedContent(error: Unauthorized, composer: k_2, changed: Int) {
        val impl = composer as o_2
        impl.Y(-1146457562)
        val dirty = if ((changed and 6) == 0) (if (impl.f(error)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && impl.B()) {
            impl.P()
        } else {
            // The error's message, centered in the widget container.
            WidgetContainer(
                null,
                androidx.glance.layout.c_2.e,
                null,
                0.0f,
                androidx.compose.runtime.internal.b_2.c(-1530962457, ComposeContentLambda(error, 14), impl),
                impl,
                24576,
                13,
            )
        }
        // Lets the composition restart this content on recomposition.
        impl.t()?.d = GridComposableDispatcher(changed, 17, this, error)
    }
}
