package app.widgets

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.m_2
import app.ui.helpers.asComposable
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.widgets.countdowns.ui.CountdownsWidgetComposables

/** The click modifier of the widgets and the countdowns widget's empty state. */
object WidgetModifiers {
    /** [modifier] opening [action] on a tap (the app's actions come wrapped as appwidget.action.e_2). */
    @JvmStatic
    fun clickable(modifier: GlanceModifier, action: Action): m_2 =
        m_2.of(modifier.clickable(if (action is androidx.glance.appwidget.action.e_2) action.real else action))

    /** The countdowns widget with no countdowns: its empty image, centred in [modifier]. */
    @JvmStatic
    fun EmptyState(modifier: GlanceModifier, composer: Composer, changed: Int) {
        callComposable(composer) {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                asComposable(CountdownsWidgetComposables.content)()
            }
        }
    }
}
