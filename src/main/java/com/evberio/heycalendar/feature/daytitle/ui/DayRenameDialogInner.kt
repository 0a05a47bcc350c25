package com.evberio.heycalendar.feature.daytitle.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.P0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.p_2
import androidx.compose.ui.text.input.A_2
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.helpers.asComposable
import app.ui.helpers.callComposable
import callbacks.ChatBinaryCallback
import calendar.ui.UiRenameDayRequest
import com.evberio.heycalendar.library.models.models.DayTitleId
import com.evberio.shared.library.seti.component.SetiButton
import java.time.LocalDate
import theme.LocalDimensions as LocalSetiDimensions

/**
 * The rename card's body: the title field ([DayRenameTextField]), then the cancel and submit
 * buttons with the dialog's labels ([DayRenameDialogComposables]). Submit, like Done on the
 * keyboard, changes the title only while [canSubmit] holds (the text differs from the day's
 * title, clearing included). The field takes focus once the card is shown.
 */
@Composable
fun DayRenameDialogInner(
    onChangeDayTitle: (DayTitleId?, String?, LocalDate) -> Unit,
    request: UiRenameDayRequest,
    titleState: MutableState<TextFieldValue>,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
    canSubmit: State<Boolean>,
) {
    val dimensions = LocalSetiDimensions.current
    Column(
        modifier = Modifier.padding(dimensions.dialogPadding),
        verticalArrangement = Arrangement.spacedBy(dimensions.fieldSpacing),
    ) {
        DayRenameTextField(request, onChangeDayTitle, titleState, focusRequester, canSubmit)
        Row(modifier = Modifier.align(Alignment.End)) {
            SetiButton(onClick = onDismiss) {
                asComposable(DayRenameDialogComposables.cancelComposable)()
            }
            SetiButton(
                onClick = {
                    if (canSubmit.value) {
                        onChangeDayTitle(request.dayTitleId, titleState.value.text, request.date)
                    }
                },
            ) {
                asComposable(DayRenameDialogComposables.submitComposable)()
            }
        }
    }
    DayRenameFocusEffect(focusRequester)
}

/**
 * [DayRenameDialogInner] as the composable lambda that the decompiled card
 * ([DayRenameDialogContent]) builds: the callbacks and states in their minified types (the text
 * state holds A_2 values), drawn at the composer it is invoked with.
 */
class DayRenameDialogInner(
    private val onChangeDayTitle: N6.o_2,
    private val request: UiRenameDayRequest,
    private val textState: e0_2<A_2>,
    private val onDismiss: N6.a_2,
    private val focusRequester: p_2,
    private val canSubmit: P0_2<Boolean>,
) : ChatBinaryCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        callComposable(composer as k_2) {
            val titleState = remember(textState) { TitleFieldState(textState) }
            DayRenameDialogInner(
                { id, title, date -> onChangeDayTitle(id, title, date) },
                request,
                titleState,
                { onDismiss() },
                focusRequester.real,
                (canSubmit as l0_2<*>).real as State<Boolean>,
            )
        }
        return Unit
    }

    /** The A_2 text state as the TextFieldValue state the field reads and writes. */
    private class TitleFieldState(private val state: e0_2<A_2>) : MutableState<TextFieldValue> {
        override var value: TextFieldValue
            get() = state.value.real
            set(value) {
                state.value = A_2(value)
            }

        override fun component1(): TextFieldValue = value

        override fun component2(): (TextFieldValue) -> Unit = { value = it }
    }
}
