/*
 * Composable body that draws one done-dependent element chosen by kind: a layout icon with its
 * accessibility label, a menu text, a radio or check icon, or a tinted widget check image. In
 * every branch, done picks which resource is used. Any kind above 2 with done false emits nothing.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiComponents
import app.ui.widget.ThemePreviews.lightProvider as LocalWidgetDimensions
import app.ui.widget.WidgetDimensions
import app.icon.ComposeIconRep
import app.icon.ResourceIconRep
import text.rep.StringResource

@OptIn(InternalComposeApi::class)
class DayStateContent(
    val done: Boolean,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            // skipToGroupEnd keeps the composition aligned with what was composed before, rather
            // than only returning.
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> SetiComponents.ShowIcon(
                ResourceIconRep(
                    if (done) {
                        // Done selects the on drawable together with the agenda label; not done
                        // selects the off drawable with the timeline label.
                        R.drawable.ic_timeline_layout_on
                    } else {
                        R.drawable.ic_timeline_layout_off
                    },
                ),
                StringResource(
                    if (done) {
                        R.string.accessibility_agenda_layout
                    } else {
                        R.string.accessibility_timeline_layout
                    },
                ),
                null, null, null, null, null, null,
                composer, 0, 252,
            )
            // Done shows the mark-incomplete string and not done shows the mark-complete one.
            1 -> SetiComponents.ThemedText(
                StringResource(
                    if (done) R.string.todo_content_menu_mark_incomplete else R.string.todo_context_menu_mark_complete,
                ),
                null, null, null, 0, 0, 0, null,
                composer, 0, 254,
            )
            2 -> SetiComponents.ShowIcon(
                ComposeIconRep(
                    if (done) {
                        // Inverted relative to done: a done item shows the unchecked icon and an
                        // open item shows the check circle.
                        Icons.Filled.RadioButtonUnchecked
                    } else {
                        Icons.Filled.CheckCircle
                    },
                ),
                null, null, null, null, null, null, null,
                composer, 48, 252,
            )
            else -> if (done) {
                val provider = androidx.glance.a_2(R.drawable.ic_widget_check)
                // The replace group wraps the Context read, so the string lookup sits in its own
                // group in the composition.
                composer.startReplaceGroup(-1283481378)
                val description = (composer.consume(androidx.glance.f_2.b) as Context)
                    .getString(R.string.accessibility_todo_complete)
                composer.endReplaceGroup()
                // The tint color is read from a composition local and wrapped into the color
                // filter passed to the image.
                val color = (composer.consume(androidx.glance.f_2.e) as G1.a_2).e
                val colorFilter = androidx.glance.d_2(androidx.glance.p_2(color))
                androidx.glance.n_2.b(
                    provider,
                    description,
                    androidx.glance.layout.d_2.i(
                        androidx.glance.k_2.a,
                        (composer.consume(LocalWidgetDimensions.real) as WidgetDimensions).spaceXXS,
                    ),
                    1,
                    colorFilter,
                    composer,
                    32768,
                    0,
                )
            }
        }
    }
}
