package com.evberio.heycalendar.feature.widgets.agenda.system

import androidx.glance.appwidget.GlanceAppWidget
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaWidgetContent
import com.evberio.heycalendar.library.widgets.system.BaseWidgetReceiver

/**
 * AppWidget receiver for the Agenda widget.
 * Provides the Glance widget instance.
 */
class AgendaWidgetReceiver : BaseWidgetReceiver() {
    /**
     * Created once per receiver instance; this receiver holds no other state.
     */
    override val glanceAppWidget: GlanceAppWidget = AgendaWidgetContent()
}
