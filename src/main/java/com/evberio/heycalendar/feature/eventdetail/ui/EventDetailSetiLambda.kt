/*
 * Draws the indicator string in the shared property text style, with no icon. Every mode value
 * goes through the same render.
 */
package com.evberio.heycalendar.feature.eventdetail.ui

import text.rep.StringRep
import androidx.compose.foundation.layout.k0_2
import androidx.compose.runtime.Composer
import com.evberio.shared.library.seti.component.ThemedText

class EventDetailSetiLambda(val indicator: StringRep, val mode: Int) : (Any?, Any?, Any?) -> Any? {
  // Both modes render the same content.
  override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
    when (mode) {
      0 -> render(arg1 as k0_2, arg2 as Composer, (arg3 as Number).toInt())
      else -> render(arg1 as k0_2, arg2 as Composer, (arg3 as Number).toInt())
    }
  }


  private fun render(it: k0_2, composer: Composer, dirty: Int) {
    // This uses the same skip rule as the header. Changed 0x10 with a skipping composer jumps to
    // the group end, while changed 0x11 gives 17 under the mask, not 16, so the text is always
    // drawn.
    if ((dirty and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val style = propertyTextStyle(composer)
      ThemedText(
        indicator,
        null,
        null,
        style,
        0,
        0,
        0,
        null,
        composer,
        0,
        246,
      )
    }
  }
}
