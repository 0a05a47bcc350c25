/*
 * Ties the Glance receiver's lifecycle to the injected WidgetManager: enabling the widget asks the
 * manager to enqueue periodic update requests, and disabling it asks the manager to cancel them.
 */
package com.evberio.heycalendar.library.widgets.system

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.evberio.heycalendar.library.widgets.WidgetManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseWidgetReceiver : GlanceAppWidgetReceiver(), KoinComponent {
    /**
     * Resolved lazily from Koin on first use, so Koin must be started before onEnabled or
     * onDisabled runs.
     */
    private val widgetManager: WidgetManager by inject()

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Cancel periodic updates if needed
        widgetManager.cancelPeriodicUpdateRequestsIfNeeded()
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Enqueue periodic update requests if needed
        widgetManager.enqueuePeriodicUpdateRequestsIfNeeded()
    }
}
