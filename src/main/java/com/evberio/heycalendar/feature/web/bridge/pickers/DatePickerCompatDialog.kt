/*
 * Shows a Compose date picker in a dialog that is configured by a JSON string in the "state"
 * argument. onCreate decodes that string with the base class's injected Json and copies the fields
 * into a UiDatePickerState. PickerContent, which runs later from the base class's view, renders
 * from that state. A confirmed date goes to onConfirm before the dialog closes.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.util2.DatePickerPopup
import java.time.LocalDate
import theme.PreferredHeyTheme

/**
 * Dialog showing a date picker for the state passed in the "state" argument.
 */
class DatePickerCompatDialog : PickerCompatDialog() {

    private lateinit var uiState: UiDatePickerState
    /**
     * The default does nothing, so the chosen date reaches a caller only if it assigns this.
     */
    var onConfirm: (date: LocalDate) -> Unit = { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "state" argument makes requireNotNull throw, and JSON that lacks any required
        // key fails in DatePickerStateSerializer.
        val state = stateHolder.value.decodeFromString(
            DatePickerState.serializer(),
            requireNotNull(arguments?.getString("state")),
        )
        uiState = UiDatePickerState(
            title = state.title,
            calendarColor = state.calendarColor,
            defaultDate = state.defaultDate,
            dateRangeFrom = state.dateRangeFrom,
            dateRangeTo = state.dateRangeTo,
        )
    }

    @Composable
    override fun PickerContent() {
        DatePickerPopup(
            state = uiState,
            preferredTheme = PreferredHeyTheme.current(requireActivity()),
            onCancel = {
                dismiss()
            },
            onConfirmSelection = {
                onConfirm(it)
                dismiss()
            },
        )
    }
}
