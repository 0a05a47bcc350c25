package app.modifiers

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.m_2
import app.calendar2.CalendarColorRep
import app.ui.helpers.callComposableFor

/** The background modifier of the widget rows in their calendar color. */
object BackgroundModifiers {
    /** [modifier] on [color]'s day and night colors, resolved in the caller's composition. */
    @JvmStatic
    fun background(modifier: GlanceModifier, color: CalendarColorRep, composer: Composer): m_2 =
        m_2.of(modifier.background(callComposableFor(composer) { color.resolveColors() }))
}
