/*
 * Lays countdowns out in a grid, with src choosing the mode. With src 0 the items are
 * CountdownItem values drawn as tiles, each BASE_SIZE wide and high. With any other src each item
 * is a list drawn as one CountdownRow that is BASE_SIZE high. In both modes a spacer sized by the
 * widget dimensions' spacing goes between neighbours, never after the last one. The element type
 * of items must match the mode.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.glance.layout.d_2
import components.CountdownTile
import model.CountdownItem
import animation.AnimationUtils.CountdownsWidgetPlaceholder as CountdownRow
import app.ui.widget.ThemePreviews.lightProvider as LocalWidgetDimensions
import app.ui.widget.WidgetDimensions

class CountdownRowsContent(
  val items: List<Any?>,
  val src: Int,
) : (Any, Composer, Int) -> Unit {
  override fun invoke(scope: Any, composer: Composer, changed: Int) {
    when (src) {
      // Items of one row, side by side
      0 -> {
        // An item that is not a CountdownItem throws ClassCastException at the cast.
        for (weekdayItem in items.withIndex()) {
          CountdownTile(
            weekdayItem.value as CountdownItem,
            d_2.h(
              d_2.m(androidx.glance.k_2.a, CountdownsWidget.BASE_SIZE),
              CountdownsWidget.BASE_SIZE,
            ),
            composer,
            0,
          )

          val composerImpl = composer as o_2
          composerImpl.W(-1993115461)
          // Example: three tiles get spacers after index 0 and index 1 only, giving three tiles
          // and two gaps. One tile gets no spacer, and an empty list draws nothing.
          if (weekdayItem.index < items.lastIndex) {
            d_2.d(
              d_2.m(
                androidx.glance.k_2.a,
                (composerImpl.k(LocalWidgetDimensions) as WidgetDimensions).spacing,
              ),
              composerImpl,
              0,
              0,
            )
          }
          composerImpl.q(false)
        }
      }
      // Rows, one below the other
      else -> {
        // In this mode each item is itself a list, holding the contents of one row.
        for (weekdayItem in items.withIndex()) {
          CountdownRow(
            weekdayItem.value as List<*>,
            d_2.h(androidx.glance.k_2.a, CountdownsWidget.BASE_SIZE),
            composer,
            0,
          )

          val composerImpl = composer as o_2
          composerImpl.W(-1195380715)
          // This follows the same rule as the tile loop, but the spacer's spacing is applied to
          // the gap between rows.
          if (weekdayItem.index < items.lastIndex) {
            d_2.d(
              d_2.h(
                androidx.glance.k_2.a,
                (composerImpl.k(LocalWidgetDimensions) as WidgetDimensions).spacing,
              ),
              composerImpl,
              0,
              0,
            )
          }
          composerImpl.q(false)
        }
      }
    }
  }
}
