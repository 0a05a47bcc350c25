/*
 * Installs a gesture handler that only reacts to a long press: it plays a haptic tock and copies
 * the event description to the clipboard under the given label. Plain taps do nothing here.
 */
package com.evberio.heycalendar.feature.eventdetail.ui

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import haptics.Haptics

internal suspend fun PointerInputScope.eventDetailDescriptionPointerInput(
  context: Context,
  eventDescriptionLabel: String,
  eventDescriptionStr: String,
  haptics: Haptics
) {
  detectTapGestures(
    onLongPress = {
      haptics.tock()
      context.copyToClipboard(
        label = eventDescriptionLabel,
        text = eventDescriptionStr,
      )
    }
  )
}
