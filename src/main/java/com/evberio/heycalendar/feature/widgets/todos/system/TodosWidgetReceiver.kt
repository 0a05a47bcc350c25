package com.evberio.heycalendar.feature.widgets.todos.system

import androidx.glance.appwidget.GlanceAppWidget
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosWidget
import com.evberio.heycalendar.library.widgets.system.BaseWidgetReceiver

class TodosWidgetReceiver : BaseWidgetReceiver() {
    /**
     * Created once per receiver; the getter returns this same instance every time.
     */
    private val widget = TodosWidget()
    override val glanceAppWidget: GlanceAppWidget
        get() = widget
}
