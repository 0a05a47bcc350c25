/*
 * Draws a countdown's day label as single-line text within a row. The SameDay label gets
 * sameDayTextStyle and every other label gets dayTextStyle, both chosen with highlighted. The
 * chosen style is combined with colors before the text is emitted.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.glance.layout.n_2
import androidx.glance.text.h_2
import androidx.glance.text.i_2
import components.dayTextStyle
import components.sameDayTextStyle
import model.DayLabel
import model.SameDay

class CountdownItemContent(
  val dayLabel: DayLabel,
  val highlighted: Boolean,
  val colors: I1.a_2,
) : (n_2, Composer, Int) -> Unit {
  override fun invoke(rowScope: n_2, composer: Composer, changed: Int) {
    // The label is compared with the SameDay object by equality, so any other DayLabel value,
    // Today included, takes the dayTextStyle branch.
    val styling = if (dayLabel == SameDay) {
      val composerImpl = composer as o_2
      composerImpl.W(42148749)
      val sameDayStyle = sameDayTextStyle(highlighted, composerImpl)
      composerImpl.q(false)
      sameDayStyle
    } else {
      val composerImpl = composer as o_2
      composerImpl.W(42203247)
      val dayStyle = dayTextStyle(highlighted, composerImpl)
      composerImpl.q(false)
      dayStyle
    }
    val style = i_2.a(styling, colors, null, null, null, 126)

    // Single line label
    h_2.a(
      dayLabel.text().resolve(composer as o_2),
      null,
      style,
      1,
      composer,
      3072,
      2,
    )
  }
}
