/*
 * Draws the body of a time picker dialog inside a column scope: an optional title, a Material3
 * TimePicker tinted with the request's calendar color, and a right-aligned Cancel/OK row. The
 * caller creates and owns the Compose TimePickerState, and this class only reads it. OK goes
 * through TimeSelectionAction, which reads hour and minute from that same state when tapped, while
 * Cancel calls onDismiss directly.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState as ComposeTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import java.time.LocalTime
import app.calendar.colors.CalendarColorMapper.toColorValue as accentColorOf
import com.evberio.shared.library.seti.component.SetiComponents

/**
 * All inputs are fixed constructor parameters, so a changed request, layout or callback needs a
 * new instance; showHeader only decides whether the title is drawn.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class TimePickerDialogContent(
    private val showHeader: Boolean,
    private val state: UiTimePickerState,
    private val timeState: ComposeTimePickerState,
    private val layoutType: TimePickerLayoutType,
    private val onDismiss: () -> Unit,
    private val onTimeSelected: (LocalTime) -> Unit,
) {

  // Content of the dialog surface: scrollable picker area above a row of action buttons.
  @Composable
  fun ColumnScope.invoke() {
    Column(
        modifier = Modifier.padding(com.bumptech.glide.c_2.I().dialogPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The picker area scrolls and is weighted with fill = false, so on short screens it shrinks
      // and scrolls rather than pushing the action row out of the dialog.
      Column(modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f, fill = false)) {
        if (showHeader) {
          SetiComponents.ThemedText(
              text = androidx.transition.s_2.O(state.title),
              modifier =
                  Modifier.padding(
                      top = com.bumptech.glide.c_2.I().itemSpacing,
                      bottom = com.bumptech.glide.c_2.I().itemSpacing))
        }

        // The mapped calendar color serves the clock hand and, composited under an overlay, the
        // selected hour/minute box, so both follow the event's color.
        val selectorColor = accentColorOf(state.calendarColor).resolve()
        val surfaceColor = com.bumptech.glide.c_2.D().surface
        val textColor = com.bumptech.glide.c_2.D().text
        val borderColor = com.bumptech.glide.c_2.D().border
        val selectedContainerColor =
            com.bumptech.glide.c_2.A().accentOverlay.compositeOver(selectorColor)

        // The dial and unselected time boxes share the surface color; the AM/PM toggle uses the
        // border color for its outline and, under a second overlay, for its selected fill.
        TimePicker(
            state = timeState,
            colors =
                TimePickerDefaults.colors(
                    clockDialColor = surfaceColor,
                    selectorColor = selectorColor,
                    periodSelectorBorderColor = borderColor,
                    periodSelectorSelectedContainerColor =
                        com.bumptech.glide.c_2.A().borderOverlay.compositeOver(borderColor),
                    periodSelectorSelectedContentColor = textColor,
                    periodSelectorUnselectedContentColor = textColor,
                    timeSelectorSelectedContainerColor = selectedContainerColor,
                    timeSelectorUnselectedContainerColor = surfaceColor,
                ),
            layoutType = layoutType,
        )
      }

      Row(
          modifier =
              Modifier.padding(bottom = com.bumptech.glide.c_2.I().actionsPadding).fillMaxWidth(),
          horizontalArrangement = Arrangement.End,
      ) {
        val calendarColor = state.calendarColor

        // Cancel is placed first, so with End arrangement OK ends up at the far right.
        SetiComponents.ContentActionButton(
            onClick = onDismiss,
            color = accentColorOf(calendarColor),
            content = { Text(text = stringResource(android.R.string.cancel)) })
        // Remembered against both keys so recompositions reuse one action; the time is read at
        // tap, not at composition.
        val onConfirm =
            remember(onTimeSelected, timeState) { TimeSelectionAction(onTimeSelected, timeState) }
        SetiComponents.ContentActionButton(
            onClick = onConfirm,
            color = accentColorOf(calendarColor),
            content = { Text(text = stringResource(android.R.string.ok)) })
      }
    }
  }
}
