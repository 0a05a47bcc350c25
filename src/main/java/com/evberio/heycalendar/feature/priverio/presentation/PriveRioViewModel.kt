package com.evberio.heycalendar.feature.priverio.presentation

import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.feature.priverio.data.PriveRioDataRepository
import com.evberio.heycalendar.feature.priverio.data.PriveRioSettingsSource
import com.evberio.heycalendar.feature.priverio.data.PriveRioStateHolder
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import state.BaseStateViewModel
import priverio.ui.PriveRioState
import viewstate.TimelineData
import priverio.ui.ViewSettingsState

class PriveRioViewModel(
    private val eventRepository: PriveRioDataRepository,
    private val settingsRepository: PriveRioSettingsSource,
    private val viewRepository: PriveRioStateHolder,
    private val dateTimeProvider: DateTimeProvider,
) : BaseStateViewModel<PriveRioState>(
    initialState(dateTimeProvider)
) {

    init {
        // Nothing reaches viewRepository until both sources have yielded a successful value;
        // afterwards either one resends the latest pair.
        viewModelScope.launch(Dispatchers.a) {
            // Only successful results carry view settings and timeline data
            combine(
                flow<ViewSettingsState> { settingsRepository.viewSettings.collect(TypeAEventCollector(this)) },
                flow<TimelineData> { eventRepository.timelineData.collect(TypeBEventCollector(this)) },
            ) { viewSettings, timelineData -> viewSettings to timelineData }
                .collect { (viewSettings, timelineData) ->
                    viewRepository.update(viewSettings, timelineData)
                }
        }
        // viewRepository owns the state and this ViewModel mirrors it; the actions below change it
        // only through viewRepository.
        viewModelScope.launch(Dispatchers.a) {
            viewRepository.state.collect { state -> setState { state } }
        }
    }

    /**
     * Runs on the default dispatcher of viewModelScope and is cancelled with the ViewModel.
     */
    fun onExpandGrid(expand: Boolean) {
        viewModelScope.launch {
            viewRepository.setExpandGrid(expand = expand)
        }
    }

    fun onToggleTimelineLayout(expand: Boolean) {
        viewModelScope.launch {
            viewRepository.setTimelineLayout(isFull = expand)
        }
    }

    companion object {
        /**
         * Runs before the superclass exists, so it takes dateTimeProvider directly and reads no
         * instance state.
         */
        private fun initialState(dateTimeProvider: DateTimeProvider): PriveRioState {
            // Blocks the constructing thread until the first format is emitted.
            val timeHourFormat: TimeHourFormat = runBlocking(Dispatchers.a) {
                dateTimeProvider.timeHourFormat.first()
            }
            val selectedDate: LocalDateTime = runBlocking(Dispatchers.a) {
                dateTimeProvider.currentDateTime()
            }
            return PriveRioState(
                selectedDate,
                emptyList(),
                emptyList(),
                true,
                true,
                timeHourFormat,
                false,
                null
            )
        }
    }
}
