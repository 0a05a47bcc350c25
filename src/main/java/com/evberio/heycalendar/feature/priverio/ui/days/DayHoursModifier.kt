/*
 * Builds a drawing modifier for an hour timeline from display flags, an offset, a time range and
 * an hour format. Each call resolves 24 hour labels and a set of theme colors, styles and
 * spacings. It also derives two values whose targets switch between 0 and 1 with the visible and
 * collapsed flags. All of these go to a TimelineDrawWithCache builder, which is kept between calls
 * and rebuilt only when an input changes, then passed with the incoming modifier to f_2.e.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalTime

class DayHoursModifier(
  private val visible: Boolean,
  private val collapsed: Boolean,
  private val offset: Float,
  private val callback: ClosedRange<*>,
  private val highlighted: Boolean,
  private val hourFormat: TimeHourFormat,
) : (androidx.compose.ui.q_2, androidx.compose.runtime.k_2, Int) -> androidx.compose.ui.q_2 {

  override fun invoke(
    modifier: androidx.compose.ui.q_2,
    composer: androidx.compose.runtime.k_2,
    changed: Int,
  ): androidx.compose.ui.q_2 {
    // The composer is cast to o_2 without a check, so any other composer type fails here with a
    // ClassCastException.
    val composerImpl = composer as androidx.compose.runtime.o_2
    composerImpl.W(-1654275156)
    val labelStyle = androidx.compose.ui.text.M.i(composerImpl)

    composerImpl.W(-1870837947)
    // One label per hour of the day
    val timeLabels = List(24) { it }.map { hour ->
      val time = LocalTime.of(hour, 0)
      // Hours 0 to 23 at minute zero, so hour 13 gives 13:00, each rendered through hourFormat.
      androidx.transition.r_2.H(time, hourFormat).resolve(composerImpl)
    }
    composerImpl.q(false)

    val contentColor = com.bumptech.glide.c_2.D(composerImpl).contentColor
    val labelColor = androidx.compose.ui.graphics.u_2.b(0.9f, contentColor)
    val ruleColor = androidx.compose.ui.graphics.u_2.b(0.2f, com.bumptech.glide.c_2.D(composerImpl).divider)

    val arrowStyle = androidx.compose.ui.text.K_2.a(
      com.bumptech.glide.c_2.Q(composerImpl).bodyXS,
      com.bumptech.glide.c_2.D(composerImpl).contentColor,
      0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214,
    )

    val hourSpacing = com.bumptech.glide.c_2.I(composerImpl).spaceM
    val labelSpacing = com.bumptech.glide.c_2.I(composerImpl).large
    val separatorColor = com.bumptech.glide.c_2.D(composerImpl).divider
    val focusLabelColor = androidx.compose.ui.graphics.u_2.b(
      com.bumptech.glide.c_2.A(composerImpl).alphaS,
      separatorColor,
    )
    val lineSpacing = com.bumptech.glide.c_2.I(composerImpl).spaceM

    // The target is 0f while visible and 1f otherwise, and both derived values share the spec
    // arguments 500 and 250.
    val viewModeAlpha = androidx.compose.animation.core.c_2.b(
      if (visible) 0.0f else 1.0f,
      androidx.compose.animation.core.b_2.t(500, 250, null, 4),
      composerImpl,
      48,
      28,
    )
    // Same pattern keyed on collapsed: 0f when collapsed, 1f when expanded.
    val timelineVerticalOffset = androidx.compose.animation.core.c_2.b(
      if (collapsed) 0.0f else 1.0f,
      androidx.compose.animation.core.b_2.t(500, 250, null, 4),
      composerImpl,
      48,
      28,
    )

    composerImpl.W(-1870799195)
    // Kotlin's infix or evaluates every operand, so each input goes through its own check on every
    // call, even after an earlier one has reported a change.
    val invalid = composerImpl.c(offset) or
      composerImpl.c(hourSpacing) or
      composerImpl.c(labelSpacing) or
      composerImpl.c(lineSpacing) or
      composerImpl.f(callback) or
      composerImpl.g(visible) or
      composerImpl.f(viewModeAlpha) or
      composerImpl.e(focusLabelColor) or
      composerImpl.g(collapsed) or
      composerImpl.f(timelineVerticalOffset) or
      composerImpl.f(labelStyle) or
      composerImpl.f(timeLabels) or
      composerImpl.f(arrowStyle) or
      composerImpl.g(highlighted) or
      composerImpl.e(ruleColor) or
      composerImpl.e(contentColor) or
      composerImpl.e(labelColor)
    var details = composerImpl.K()
    // A new builder is made when any check reported true or when the value read back is the j_2.a
    // marker; otherwise the earlier builder, with its captured labels and colors, is reused.
    if (invalid || details === androidx.compose.runtime.j_2.a) {
      // The callback is cast to ClosedRange<LocalTime> without checking its bounds, so callers
      // must pass a range of LocalTime or a later use of the bounds fails.
      @Suppress("UNCHECKED_CAST")
      val created = TimelineDrawWithCache(
        androidx.compose.ui.unit.Dp(offset),
        androidx.compose.ui.unit.Dp(hourSpacing),
        androidx.compose.ui.unit.Dp(labelSpacing),
        androidx.compose.ui.unit.Dp(lineSpacing),
        callback as ClosedRange<LocalTime>,
        visible,
        androidx.compose.ui.graphics.Color(focusLabelColor.toULong()),
        collapsed,
        labelStyle.real,
        ArrayList(timeLabels),
        arrowStyle.real,
        highlighted,
        androidx.compose.ui.graphics.Color(ruleColor.toULong()),
        androidx.compose.ui.graphics.Color(contentColor.toULong()),
        androidx.compose.ui.graphics.Color(labelColor.toULong()),
        viewModeAlpha.real as androidx.compose.runtime.State<Float>,
        timelineVerticalOffset.real as androidx.compose.runtime.State<Float>,
      )
      composerImpl.g0(created)
      details = created
    }
    @Suppress("UNCHECKED_CAST")
    val onBuildDrawCache = details as (androidx.compose.ui.draw.c_2) -> androidx.compose.ui.draw.j_2
    composerImpl.q(false)

    val result = androidx.compose.ui.draw.f_2.e(modifier, onBuildDrawCache)
    composerImpl.q(false)
    return result
  }
}
