/*
 * Connects the platform widget receiver to the countdowns widget. It creates one CountdownsWidget
 * and returns that same instance on every read of glanceAppWidget.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.system

import androidx.glance.appwidget.GlanceAppWidget
import com.evberio.heycalendar.feature.widgets.countdowns.ui.CountdownsWidget
import com.evberio.heycalendar.library.widgets.system.BaseWidgetReceiver

public class CountdownsWidgetReceiver : BaseWidgetReceiver() {
  private val widget = CountdownsWidget()
  public override val glanceAppWidget: GlanceAppWidget
    get() = widget
}
