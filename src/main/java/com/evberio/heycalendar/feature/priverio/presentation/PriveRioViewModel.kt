package com.evberio.heycalendar.feature.priverio.presentation

import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.feature.priverio.data.PriveRioDataRepository
import com.evberio.heycalendar.feature.priverio.data.PriveRioSettingsSource
import com.evberio.heycalendar.feature.priverio.data.PriveRioStateHolder
import com.evberio.heycalendar.feature.priverio.model.UiNighttime
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.heyshared.library.datetime.DateTimeProviderCompanion.toTimeHourFormat
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import state.BaseStateViewModel
import priverio.ui.UiPriveRioState as PriveRioState
import viewstate.TimelineData
import priverio.ui.ViewSettingsState

class PriveRioViewModel(
    internal val eventRepository: PriveRioDataRepository,
    internal val settingsRepository: PriveRioSettingsSource,
    internal val viewRepository: PriveRioStateHolder,
    internal val dateTimeProvider: DateTimeProvider,
) : BaseStateViewModel<PriveRioState>(
    initialState(dateTimeProvider)
) {

    init {
        // Loads the calendar around today for as long as the ViewModel lives.
        viewModelScope.launch(Dispatchers.Default) {
            loadInitialPriveRio()
        }
        // Nothing reaches viewRepository until both sources have yielded a successful value;
        // afterwards either one resends the latest pair.
        viewModelScope.launch(Dispatchers.Default) {
            // Only successful results carry view settings and timeline data
            combine(
                flow<ViewSettingsState> { settingsRepository.viewSettings.collect(TypeAEventCollector(this)) },
                flow<TimelineData> { eventRepository.timelineData.collect(TypeBEventCollector(this)) },
            ) { viewSettings, timelineData -> viewSettings to timelineData }
                .collect { (viewSettings, timelineData) ->
                    viewRepository.update(viewSettings, timelineData)
                }
        }
        // The screen state is built from the loaded calendar, the settings, the nighttime
        // dismissals of viewRepository, the time format and the current minute.
        viewModelScope.launch(Dispatchers.Default) {
            collectPriveRio()
        }
    }

    /**
     * Shows the change at once and stores it; runs on the default dispatcher of viewModelScope and
     * is cancelled with the ViewModel.
     */
    fun onExpandGrid(expand: Boolean) {
        viewModelScope.launch {
            viewRepository.setExpandGrid(expand)
            setExpandGridSetting(expand)
        }
    }

    fun onToggleTimelineLayout(expand: Boolean) {
        viewModelScope.launch {
            viewRepository.setTimelineLayout(expand)
            setTimelineLayoutSetting(expand)
        }
    }

    /** Hides the given nighttime row of [date]'s timeline until the next reset. */
    fun onDismissNighttime(date: LocalDate, nighttime: UiNighttime) {
        viewRepository.dismissNighttime(date, nighttime)
    }

    /** Shows every dismissed nighttime row again. */
    fun onResetNighttime() {
        viewRepository.resetNighttime()
    }

    companion object {
        /**
         * Runs before the superclass exists, so it takes dateTimeProvider directly and reads no
         * instance state.
         */
        private fun initialState(dateTimeProvider: DateTimeProvider): PriveRioState {
            // Blocks the constructing thread until the first format is emitted.
            val timeHourFormat: TimeHourFormat = runBlocking(Dispatchers.Default) {
                dateTimeProvider.observeTimeFormat().first().toTimeHourFormat()
            }
            val selectedDate: LocalDateTime = DateTimeProvider.now()
            return PriveRioState(
                selectedDate,
                emptyList(),
                emptyList(),
                true,
                true,
                timeHourFormat,
                true,
                null
            )
        }
    }
}
