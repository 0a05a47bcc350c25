/*
 * Draws the rename card in the caller's column: a title, a single-line field, and submit and
 * cancel buttons over a gradient background. The caller owns the text, focus and keyboard state.
 * The field writes each edit back into textState. Both the submit button and the keyboard Done
 * action read textState to call onSubmit with the request, the current text and a blank flag.
 * Focus moves into the field once, after the first composition.
 */
package com.evberio.heycalendar.feature.daytitle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.TextFieldValue
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiPrimaryButton
import com.evberio.shared.library.seti.component.SetiSecondaryButton
import com.evberio.shared.library.seti.component.SetiText
import dialog.FieldContainer
import calendar.ui.UiRenameDayRequest
import text.rep.StringResource
import theme.LocalColors as LocalSetiColors
import theme.LocalDimensions as LocalSetiDimensions
import theme.LocalTypography as LocalSetiTypography

/**
 * The blank flag is computed, not enforced: "" and "   " give true and "Work" gives false, yet
 * onSubmit fires in every case, so the caller decides what a blank title means.
 */
@Composable
internal fun ColumnScope.DayRenameDialogContent(
    onSubmit: (UiRenameDayRequest, String, Boolean) -> Unit,
    dayTitle: UiRenameDayRequest,
    textState: MutableState<TextFieldValue>,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
    keyboardState: State<Boolean>,
) {
    val colors = LocalSetiColors.current
    val dimensions = LocalSetiDimensions.current
    // Background comes before padding, so the gradient between the two surface colours also fills
    // the padded border.
    Column(
        modifier = Modifier
            .background(Brush.linearGradient(listOf(colors.surfaceGradientStart, colors.surfaceGradientEnd)))
            .padding(dimensions.dialogPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SetiText(
            StringResource(R.string.day_rename_dialog_title),
            style = LocalSetiTypography.current.title,
        )
        Spacer(Modifier.height(dimensions.titleSpacing))
        FieldContainer {
            // The field shows only what textState holds; without the write in onValueChange, typed
            // characters would vanish on the next recomposition.
            BasicTextField(
                value = textState.value,
                onValueChange = { textState.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                singleLine = true,
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (keyboardState.value) {
                            // Done submits only while keyboardState is true; when it is false,
                            // pressing Done does nothing and the user must tap the submit button.
                            onSubmit(dayTitle, textState.value.text, textState.value.text.isBlank())
                        }
                    },
                ),
            )
        }
        Spacer(Modifier.height(dimensions.fieldSpacing))
        // Unlike Done, the button submits whatever keyboardState holds.
        SetiPrimaryButton(
            onClick = { onSubmit(dayTitle, textState.value.text, textState.value.text.isBlank()) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            SetiText(StringResource(R.string.day_rename_dialog_submit))
        }
        // Cancel calls onDismiss directly and leaves the typed text untouched.
        SetiSecondaryButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
        ) {
            SetiText(StringResource(R.string.day_rename_dialog_cancel))
        }
    }
    // Focus the title field once the dialog is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once per entry into composition, after the field's
        // focusRequester modifier has been attached.
        focusRequester.requestFocus()
    }
}
