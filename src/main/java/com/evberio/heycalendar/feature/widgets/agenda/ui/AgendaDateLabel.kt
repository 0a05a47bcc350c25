/*
 * Draws a date's text and, only when highlighted is true, a solid circle before it. The circle's
 * color is built from the calendarNow entries of the primary and secondary theme colors, and
 * spaceL goes into its modifier. The text reuses style with only its color swapped: a color built
 * from u_2.c and u_2.b when highlighted, otherwise style.a. labelProvider turns the label into
 * text inside the composition.
 */
package com.evberio.heycalendar.feature.widgets.agenda.ui

import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.u_2
import androidx.glance.p_2
import androidx.glance.text.h_2
import androidx.glance.text.i_2
import com.evberio.heycalendar.library.resources.R
import app.format.LiteralTextRep as LiteralText
import app.ui.widget.ThemeColors
import app.ui.widget.ThemePreviews
import app.ui.widget.WidgetDimensions

/**
 * Date label; when highlighted it is drawn over a filled circle with its own text color.
 */
class AgendaDateLabel(
  val highlighted: Boolean,
  val labelProvider: LiteralText,
  val style: i_2,
) : (k_2, Int) -> Unit {
  override fun invoke(
    composer: k_2,
    changed: Int,
  ) {
    val composerImpl = composer as o_2
    if ((changed and 3) == 2 && composerImpl.B()) {
      composerImpl.P()
    } else {
      composerImpl.W(1748279919)

      // A date that is not highlighted gets the text alone, with no circle.
      if (highlighted) {
        val circle = androidx.glance.a_2(R.drawable.date_circle_solid)
        G1.a_2(composerImpl.k(androidx.glance.f_2.e) as androidx.glance.color.ColorProviders)
        val circleColor = G1.c_2(ThemeColors.primaryColors.calendarNow, ThemeColors.secondaryColors.calendarNow)
        androidx.glance.n_2.b(
          circle,
          null,
          androidx.glance.layout.d_2.m(
            androidx.glance.layout.k_2(I1.e_2.a),
            (composerImpl.k(ThemePreviews.lightProvider) as WidgetDimensions).spaceL,
          ),
          2,
          androidx.glance.d_2(p_2(circleColor)),
          composerImpl,
          32816,
          0,
        )
      }

      composerImpl.q(false)
      // The label is formatted with the composer, so the text comes from the composition rather
      // than being fixed when the object is built.
      val localized = labelProvider.format2(composerImpl)

      composerImpl.W(1748297492)

      // Only the color differs between the two cases; a highlighted date drops the style's own
      // color a.
      val textColor: I1.a_2 =
        if (highlighted) {
          G1.a_2(composerImpl.k(androidx.glance.f_2.e) as androidx.glance.color.ColorProviders)
          G1.c_2(u_2.c, u_2.b)
        } else {
          style.a
        }

      composerImpl.q(false)

      // The style passed here is a copy of style carrying textColor, so the caller's style object
      // is left unchanged.
      h_2.a(
        localized,
        null,
        i_2.a(style, textColor, null, null, null, 126),
        0,
        composerImpl,
        0,
        10,
      )
    }
  }
}
