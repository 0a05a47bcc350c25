/*
 * Draws the date dialog's content in Compose: the Material3 date picker on top and a right-aligned
 * action row below, all inside the given theme. The caller creates and keeps the picker state, so
 * the selection lives outside this function and survives its recompositions; the picker and the ok
 * handler both read that same state object. The calendar color becomes one accent that tints the
 * picker's selection and today marks and colors both buttons.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState as ComposeDatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.calendar.colors.CalendarColorMapper.toColorValue as accentColorOf
import app.theme.ThemeLocals
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.shared.library.seti.component.SetiComponents
import java.time.LocalDate

/**
 * The date picker dialog's body in [theme] (the system's choice when null): the title, the
 * picker tinted with the calendar's accent color, and cancel and ok buttons. Ok reports the
 * selected day; cancel only dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DatePickerContent(
    state: UiDatePickerState,
    theme: Theme?,
    datePickerState: ComposeDatePickerState,
    onCancel: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
) {
  // Everything below sits inside the provided theme, so the Seti text and buttons draw with it
  // rather than with the theme around the dialog.
  ThemeLocals.ProvideTheme(theme, null) {
    val accent = accentColorOf(state.calendarColor)
    // DatePickerDefaults.colors takes a plain Compose Color, so the accent is resolved once here;
    // the buttons below are handed the unresolved accent instead.
    val accentColor = accent.resolve()
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // With the mode toggle hidden, the picker stays in whatever display mode the caller's state
      // was created with.
      DatePicker(
          state = datePickerState,
          title = {
            SetiComponents.ThemedText(
                text = androidx.transition.s_2.O(state.title),
                modifier = Modifier.padding(
                    start = com.bumptech.glide.c_2.I().dialogPadding,
                    top = com.bumptech.glide.c_2.I().dialogPadding,
                    end = com.bumptech.glide.c_2.I().itemSpacing))
          },
          showModeToggle = false,
          // The container draws the dialog background, so the picker itself stays transparent.
          colors = DatePickerDefaults.colors(
              containerColor = Color.Transparent,
              selectedDayContainerColor = accentColor,
              selectedYearContainerColor = accentColor,
              todayDateBorderColor = accentColor,
              todayContentColor = accentColor,
          ),
      )
      // Arrangement.End packs cancel then ok against the right edge in source order; fillMaxWidth
      // gives the row the room to push them there.
      Row(
          modifier = Modifier.padding(bottom = com.bumptech.glide.c_2.I().actionsPadding).fillMaxWidth(),
          horizontalArrangement = Arrangement.End,
      ) {
        SetiComponents.ContentActionButton(
            onClick = onCancel,
            color = accent,
            content = { Text(text = stringResource(android.R.string.cancel)) })
        // Keyed on both the callback and the state, so the handler is rebuilt only when one of
        // them changes; a caller passing a fresh lambda on each recomposition gets a fresh handler
        // each time.
        val onConfirm = remember(onDateSelected, datePickerState) { DateSelectionAction(datePickerState, onDateSelected) }
        SetiComponents.ContentActionButton(
            onClick = onConfirm,
            color = accent,
            content = { Text(text = stringResource(android.R.string.ok)) })
      }
    }
  }
}
