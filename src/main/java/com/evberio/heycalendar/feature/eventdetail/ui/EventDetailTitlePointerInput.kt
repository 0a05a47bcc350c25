/*
 * Installs a gesture handler that only reacts to a long press: it plays a haptic tock and copies
 * the event title to the clipboard under the given label. Taps are ignored.
 */
package com.evberio.heycalendar.feature.eventdetail.ui

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import haptics.Haptics

internal suspend fun PointerInputScope.eventDetailTitlePointerInput(
  context: Context,
  eventTitleLabel: String,
  eventTitleStr: String,
  haptics: Haptics
) {
  detectTapGestures(
    onLongPress = {
      haptics.tock()
      context.copyToClipboard(
        label = eventTitleLabel,
        text = eventTitleStr,
      )
    }
  )
}
