package com.evberio.heycalendar.library.widgets

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.evberio.heycalendar.CalendarScopeHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * Central manager for widget operations and state management.
 * Provides a unified interface for widget lifecycle operations.
 */
class WidgetManager(
    private val dependencyScope: CalendarScopeHolder,
    private val widgetClasses: List<KClass<out GlanceAppWidget>>,
    private val context: Context
) {

    // Coroutine scope for WidgetManager operations
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    /**
     * Counts the active widgets of the registered types.
     *
     * @return The number of active widgets
     */
    private suspend fun activeWidgetCount(): Int {
        // A fresh manager is created on each count.
        val glanceAppWidgetManager = GlanceAppWidgetManager(context)

        // Counts ids across every registered widget class. An empty class list counts as zero, so
        // cancel proceeds and enqueue is skipped.
        return widgetClasses.flatMap { widget ->
            glanceAppWidgetManager.getGlanceIds(widget.java)
        }.size
    }

    /**
     * Cancels periodic update requests if no widgets are active.
     */
    fun cancelPeriodicUpdateRequestsIfNeeded() {
        // Launched without waiting, so the count is taken later, not when this method returns.
        // SupervisorJob keeps one failed launch from cancelling the scope for later calls.
        coroutineScope.launch {
            if (activeWidgetCount() == 0) {
                cancelPeriodicUpdateRequests(dependencyScope)
            }
        }
    }

    /**
     * Enqueues periodic update requests if widgets are active.
     */
    fun enqueuePeriodicUpdateRequestsIfNeeded() {
        // Only enqueues when at least one widget of any registered type exists.
        coroutineScope.launch {
            if (activeWidgetCount() > 0) {
                enqueuePeriodicUpdateRequests(dependencyScope)
            }
        }
    }

    /**
     * Requests an immediate update of all widgets.
     */
    fun updateAllWidgets() {
        coroutineScope.launch {
            updateAllWidgetsNow(dependencyScope)
        }
    }
}
