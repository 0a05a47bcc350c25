/*
 * Renders the agenda row at itemIndex, picking the layout by the item's runtime type: day titles,
 * timed events, all-day events, dividers or spacers. Every gap comes from WidgetDimensions read
 * through ThemePreviews.lightProvider, so changing those values shifts every row. Day titles get
 * padding that depends on whether they open the list. Events go to TimedEvent and AllDayEvent
 * through callComposable, while dividers and spacers are drawn here. On every path, each W call is
 * followed by a q(false) call, including the unmatched case before it throws.
 */
package com.evberio.heycalendar.feature.widgets.agenda.ui

import ui.agenda.widget.AgendaWidgetItem
import ui.agenda.widget.UiAllDayEvent
import ui.agenda.widget.UiDayTitle
import agenda.UiDivider
import agenda.UiSpacer
import ui.agenda.widget.UiTimedEvent
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import app.ui.helpers.AllDayEvent
import app.ui.helpers.TimedEvent
import app.ui.helpers.callComposable
import kotlin.jvm.internal.Lambda
import app.ui.widget.ThemePreviews
import app.ui.widget.WidgetDimensions

/**
 * Renders one row of the agenda list according to its item type.
 */
class AgendaItemContentLambda(private val items: List<Any?>) :
  Lambda<Unit>(4), (androidx.glance.appwidget.lazy.c_2, Int, k_2, Int) -> Unit {
  override fun invoke(
    scope: androidx.glance.appwidget.lazy.c_2,
    itemIndex: Int,
    composer: k_2,
    changed: Int,
  ) {
    val composerImpl = composer as o_2
    // When neither bit 2 nor bit 4 of changed is set, dirty adds 4 or 2 depending on
    // composerImpl.f(scope); otherwise changed is kept as is.
    val dirty =
      if ((changed and 6) == 0) {
        (if (composerImpl.f(scope)) 4 else 2) or changed
      } else {
        changed
      }
    // Bits 0x30 get 32 or 16 from composerImpl.d(itemIndex) in the same way. For example, changed
    // = 0x80 with f and d both false gives 0x80|2|16 = 146, so the row is skipped whenever B() is
    // also true.
    if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.d(itemIndex)) 32 else 16) else dirty) and 0x93) == 146 &&
      composerImpl.B()
    ) {
      composerImpl.P()
      return
    }

    // An out-of-range index, or an element that is not an AgendaWidgetItem, throws here before
    // anything is drawn.
    val item = items[itemIndex] as AgendaWidgetItem
    composerImpl.W(622031183)
    val modifier = androidx.glance.k_2.a

    when (item) {
      is UiDayTitle -> {
        composerImpl.W(-2058143462)
        val rowModifier = androidx.glance.layout.d_2.g(modifier)
        val dimensions = ThemePreviews.lightProvider
        val start = (composerImpl.k(dimensions) as WidgetDimensions).spaceXXS
        val end = (composerImpl.k(dimensions) as WidgetDimensions).spaceXXS
        // Only a title at index 0 gets the smaller spaceXS top gap; any later day title gets
        // spaceM above it.
        val top =
          if (itemIndex == 0) {
            composerImpl.W(-2058131098)

            (composerImpl.k(dimensions) as WidgetDimensions).spaceXS
          } else {
            composerImpl.W(-2058129947)
            (composerImpl.k(dimensions) as WidgetDimensions).spaceM
          }
        composerImpl.q(false)
        // The padding is spaceXXS at start and end, the top value chosen above, and spaceXS at the
        // bottom.
        io.sentry.config.a_2.d(
          item,
          androidx.glance.layout.d_2.j(
            rowModifier,
            start,
            top,
            end,
            (composerImpl.k(dimensions) as WidgetDimensions).spaceXS,
          ),
          composerImpl,
          0,
        )
        composerImpl.q(false)
      }

      is UiTimedEvent -> {
        composerImpl.W(-2058123723)
        // A source-level composable, run in this composition.
        callComposable(composerImpl) {
          TimedEvent(
            item,
            androidx.glance.layout.d_2.n(
              androidx.glance.layout.d_2.g(modifier)
            ),
          )
        }
        composerImpl.q(false)
      }

      is UiAllDayEvent -> {
        composerImpl.W(-2058115018)
        // A source-level composable, run in this composition.
        callComposable(composerImpl) {
          AllDayEvent(
            item,
            androidx.glance.layout.d_2.n(
              androidx.glance.layout.d_2.g(modifier)
            ),
          )
        }
        composerImpl.q(false)
      }

      is UiDivider -> {
        composerImpl.W(-2058106055)
        val dimensions = ThemePreviews.lightProvider
        val dividerModifier =
          androidx.glance.layout.d_2.h(
            androidx.glance.layout.d_2.g(modifier),
            (composerImpl.k(dimensions) as WidgetDimensions).spaceL,
          )
        val horizontal = (composerImpl.k(dimensions) as WidgetDimensions).spaceXS
        val vertical = 0f
        // The divider is inset by spaceXS on both sides with zero vertical inset, and spaceL goes
        // into its modifier through d_2.h.
        org.slf4j.helpers.c_2.c(
          dividerModifier.d(
            androidx.glance.layout.m_2(
              androidx.glance.layout.d_2.l(horizontal),
              androidx.glance.layout.d_2.l(vertical),
              androidx.glance.layout.d_2.l(horizontal),
              androidx.glance.layout.d_2.l(vertical),
            )
          ),
          composerImpl,
          0,
        )

        composerImpl.q(false)
      }

      is UiSpacer -> {
        composerImpl.W(-2058095401)

        // A spacer is an empty element sized through d_2.h by spaceXXXS, the smallest dimension
        // used in this file.
        androidx.glance.layout.d_2.d(
          androidx.glance.layout.d_2.h(
            modifier,
            (composerImpl.k(ThemePreviews.lightProvider) as WidgetDimensions).spaceXXXS
          ),
          composerImpl,
          0,
          0,
        )

        composerImpl.q(false)
      }

      else -> {
        // Any AgendaWidgetItem subtype not listed above ends up here and fails the whole row.
        composerImpl.W(-2058144460)
        composerImpl.q(false)
        throw NoWhenBranchMatchedException()
      }
    }
    composerImpl.q(false)
  }
}
