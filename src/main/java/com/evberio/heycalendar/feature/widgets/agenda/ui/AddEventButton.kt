/*
 * Draws the header's add-event icon: the add drawable, an accessibility description read through
 * the composition's Context, and a tint taken from its color providers all go into one image call.
 */
package com.evberio.heycalendar.feature.widgets.agenda.ui

import android.content.Context
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.glance.p_2
import com.evberio.heycalendar.library.resources.R

/**
 * "Add event" button in the widget header.
 */
object AddEventButton : (k_2, Int) -> Unit {
  override fun invoke(
    composer: k_2,
    changed: Int,
  ) {
    val composerImpl = composer as o_2
    // When the low two bits of changed equal 2 and B() returns true, no icon is emitted and only
    // P() runs.
    if ((changed and 3) == 2 && composerImpl.B()) {
      composerImpl.P()
    } else {
      val icon = androidx.glance.a_2(R.drawable.ic_widget_add)
      composerImpl.W(-1283481378)
      val description =
        (composerImpl.k(androidx.glance.f_2.b) as Context).getString(R.string.accessibility_add_event)
      composerImpl.q(false)
      val tint = G1.a_2(composerImpl.k(androidx.glance.f_2.e) as androidx.glance.color.ColorProviders).b
      androidx.glance.n_2.b(
        icon,
        description,
        null,
        0,
        androidx.glance.d_2(p_2(tint)),
        composer,
        32768,
        12,
      )
    }
  }
}
