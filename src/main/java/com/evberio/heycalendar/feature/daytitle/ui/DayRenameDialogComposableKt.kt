package com.evberio.heycalendar.feature.daytitle.ui

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.evberio.shared.library.seti.component.SetiDialogSurface
import calendar.ui.UiRenameDayRequest

val DialogWidth = 680.dp

@Composable
fun DayRenameDialog(
    dayTitle: UiRenameDayRequest?,
    onSubmit: (UiRenameDayRequest, String, Boolean) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered outside the null check, so the same requester is kept while the dialog is shown
    // and hidden.
    val focusRequester = remember { FocusRequester() }
    if (dayTitle != null) {
            // Remembered inside the dayTitle branch, so the field starts empty each time the
            // dialog opens instead of holding the text from the last time.
            val textState = remember { mutableStateOf(TextFieldValue()) }
            val keyboardState = remember { derivedStateOf { textState.value.text.isNotBlank() } }
            SetiDialogSurface(
                onDismissRequest = onCancel,
                modifier = modifier.widthIn(max = DialogWidth),
            ) {
                DayRenameDialogContent(onSubmit, dayTitle, textState, onCancel, focusRequester, keyboardState)
            }
    }
}
