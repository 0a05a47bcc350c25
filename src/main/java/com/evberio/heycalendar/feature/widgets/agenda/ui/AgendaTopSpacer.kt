/*
 * Places one empty element at the top of the lazy column so that the list starts below a gap. The
 * gap is spaceXXL passed through J0.g_2.b, plus spaceXS.
 */
package com.evberio.heycalendar.feature.widgets.agenda.ui

import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import app.ui.widget.ThemePreviews
import app.ui.widget.WidgetDimensions

/**
 * Top spacer for content positioning in the lazy column.
 */
object AgendaTopSpacer : (androidx.glance.appwidget.lazy.c_2, k_2, Int) -> Unit {
  override fun invoke(
    scope: androidx.glance.appwidget.lazy.c_2,
    composer: k_2,
    changed: Int,
  ) {
    val composerImpl = composer as o_2
    composerImpl.W(2095288214)
    val dimensions = ThemePreviews.lightProvider
    val modifier =
      androidx.glance.layout.d_2.h(
        androidx.glance.k_2.a,
        J0.g_2.b((composerImpl.k(dimensions) as WidgetDimensions).spaceXXL) +
          (composerImpl.k(dimensions) as WidgetDimensions).spaceXS,
      )
    composerImpl.q(false)
    // scope is never read, so the gap depends only on the dimensions.
    androidx.glance.layout.d_2.d(modifier, composer, 0, 0)
  }
}
