/*
 * Draws the placeholder for a countdowns widget with nothing to show. It shows the
 * widget_nothing_waiting drawable, described by the accessibility_empty_countdowns string, and
 * sizes it with the spacing and contentSize values of the widget dimensions.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.glance.layout.d_2
import com.evberio.heycalendar.library.resources.R
import app.ui.widget.ThemePreviews.lightProvider as LocalWidgetDimensions
import app.ui.widget.WidgetDimensions

object EmptyCountdownsContent : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Only changed values whose low two bits are 2, such as 2 or 6, reach the B() check. A value
    // of 0 always takes the drawing branch.
    if ((changed and 3) == 2 && (composer as o_2).B()) {
      (composer as o_2).P()
    } else {
      val provider = androidx.glance.a_2(R.drawable.widget_nothing_waiting)
      val composerImpl = composer as o_2
      composerImpl.W(-1283481378)
      // The description is read from the Context the composer supplies, so it follows that
      // context's locale.
      val contentDescription =
        (composerImpl.k(androidx.glance.f_2.b) as Context)
          .getString(R.string.accessibility_empty_countdowns)
      composerImpl.q(false)
      val modifier = d_2.g(androidx.glance.k_2.a)
      androidx.glance.n_2.b(
        provider,
        contentDescription,
        d_2.h(
          d_2.i(modifier, (composerImpl.k(LocalWidgetDimensions) as WidgetDimensions).spacing),
          (composerImpl.k(LocalWidgetDimensions) as WidgetDimensions).contentSize,
        ),
        0,
        null,
        composer,
        0,
        24,
      )
    }
  }
}
