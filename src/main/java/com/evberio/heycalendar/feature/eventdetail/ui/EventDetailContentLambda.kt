/*
 * Renders one property row for a date and time: PropertyItem gets the first argument as its label
 * and the stored content as its value, unless the composer can skip. Both mode values take the
 * same path.
 */
package com.evberio.heycalendar.feature.eventdetail.ui

import androidx.compose.foundation.layout.k0_2
import androidx.compose.runtime.Composer
import app.ui.events.UiDateTime

class EventDetailContentLambda(val content: UiDateTime, val mode: Int) : (Any?, Any?, Any?) -> Any? {
  // Both modes render the same content.
  override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
    when (mode) {
      0 -> render(arg1 as k0_2, arg2 as Composer, (arg3 as Number).toInt())
      else -> render(arg1 as k0_2, arg2 as Composer, (arg3 as Number).toInt())
    }
  }


  private fun render(it: k0_2, composer: Composer, changed: Int) {
    var dirty = changed
    // Worked case: with changed 0x10 and an unchanged label, 0x2 is added, giving 0x12. Under the
    // 0x13 mask that equals 18, so a skipping composer jumps to the group end.
    if ((dirty and 0x6) == 0) dirty = dirty or if (composer.changed(it)) 0x4 else 0x2
    if ((dirty and 0x13) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      PropertyItem(
        label = it,
        value = content,
        composer,
        dirty and 0xe,
      )
    }
  }
}
