/*
 * Routes gestures on a linkified text row. A long press goes to onItemLongPress. A tap is turned
 * into a character offset through the latest text layout, then goes to onLinkClick if a string
 * annotation covers that offset and to onItemClick otherwise.
 */
package com.evberio.heycalendar.feature.eventdetail.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

internal suspend fun PointerInputScope.eventPropertiesTextRowPointerInput(
  onItemLongPress: () -> Unit,
  layoutResult: MutableState<TextLayoutResult?>,
  linkifiedText: AnnotatedString,
  onLinkClick: (String) -> Unit,
  onItemClick: () -> Unit
) {
  detectTapGestures(
    onLongPress = { onItemLongPress() },
    onTap = { tapPosition ->
      layoutResult.value?.let { it ->
        val offset = it.getOffsetForPosition(tapPosition)

        val annotations = linkifiedText
          .getStringAnnotations(
            start = offset,
            end = offset,
          ).firstOrNull()

        if (annotations != null) {
          onLinkClick(annotations.item)
        } else {
          onItemClick()
        }
      }
    },
  )
}
