package com.evberio.heycalendar.feature.priverio.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import priverio.ui.ViewSettingsState
import sync.SyncStatus

class PriveRioSettingsSource(val settingsRepository: PriveRioSettingsPrefs) {

    /**
     * Pairs the gridExpanded and timelineLayout settings into the view settings, each pair
     * forwarded as SyncIdleStatus through SettingsMappingCollector.
     */
    fun observeSettings(): Flow<SyncStatus<ViewSettingsState>> = flow {
        combine(settingsRepository.gridExpanded, settingsRepository.timelineLayout) { gridExpanded, timelineLayout ->
            // The collectors already give true for a value never saved.
            ViewSettingsState(gridExpanded = gridExpanded ?: true, timelineLayout = timelineLayout ?: true)
        }.collect(SettingsMappingCollector(this))
    }

    /** The view settings as the view model observes them. */
    val viewSettings: Flow<SyncStatus<ViewSettingsState>>
        get() = observeSettings()

    /** Persists whether the month grid is expanded. */
    suspend fun setExpandGrid(expand: Boolean) {
        settingsRepository.updateGridExpanded(expand)
    }

    /** Persists whether the days show as a timeline. */
    suspend fun setTimelineLayout(timelineLayout: Boolean) {
        settingsRepository.updateTimelineLayout(timelineLayout)
    }
}
