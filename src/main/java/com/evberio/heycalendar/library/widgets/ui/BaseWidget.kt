package com.evberio.heycalendar.library.widgets.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.text.Text
import com.evberio.heycalendar.library.widgets.presentation.WidgetStateCollector
import components.WidgetContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import org.koin.core.component.KoinComponent
import app.logging.AbstractLogger
import app.result.Content
import app.result.ErrorState
import app.result.Unauthorized
import widgetstate.WidgetState

/**
 * Base class for creating widgets with a common structure.
 * This class defines the layout structure that all widgets should follow.
 */
abstract class BaseWidget : GlanceAppWidget(), KoinComponent {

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
    @Composable
    abstract fun renderContent(data: Any?)

    /**
     * Provides content for the widget: waits for the first state and renders it.
     * This function is called by the GlanceAppWidget framework and should not be overridden.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val dataSource = getDataSource()
        val dataFlow = dataSource.observeData()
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
            when (initialData) {
                is Content -> renderContent(initialData.data)
                is ErrorState -> renderError(initialData.error)
            }
        }
    }

    /**
     * Renders the centered error content shown when the user is not authorized.
     *
     * @param error The error to render
     */
    @Composable
    fun renderError(error: Unauthorized) = WidgetContainer(contentAlignment = Alignment.Center) {
        // The text comes from the error's toString().
        Text(text = error.toString())
    }
}
