/*
 * Shows a Compose time picker in a dialog configured by a JSON string in the "state" argument,
 * decoded with the base class's Json. onCreate builds a UiTimePickerState from the decoded title,
 * color and default time. It also sets the 24-hour flag by blocking until the DateTimeProvider
 * emits its current time format. PickerContent renders from that state. A selected time goes to
 * onConfirm before the dialog closes.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.evberio.heyshared.library.models.auth.TimeFormat
import com.evberio.heyshared.library.datetime.DateTimeProvider
import java.time.LocalTime
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.koin.core.component.inject

/**
 * Dialog showing a time picker for the state passed in the "state" argument.
 */
class TimePickerCompatDialog : PickerCompatDialog() {

    /**
     * The lazy lookup delays resolving the provider from Koin until onCreate first needs the time
     * format.
     */
    private val dateTimeService: Lazy<DateTimeProvider> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private lateinit var uiState: UiTimePickerState
    var onConfirm: (time: LocalTime) -> Unit = { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = stateHolder.value.decodeFromString(
            TimePickerState.serializer(),
            requireNotNull(arguments?.getString("state")),
        )
        uiState = UiTimePickerState(
            title = state.title,
            calendarColor = state.calendarColor,
            defaultTime = state.defaultTime,
            is24HourFormat = runBlocking {
                val currentTimeFormat = dateTimeService.value.observeTimeFormat().first()
                currentTimeFormat == TimeFormat.Hours24
            },
        )
    }

    @Composable
    override fun PickerContent() {
        TimePickerDialog(
            state = uiState,
            onDismiss = {
                dismiss()
            },
            onTimeSelected = {
                onConfirm(it)
                dismiss()
            },
        )
    }
}
