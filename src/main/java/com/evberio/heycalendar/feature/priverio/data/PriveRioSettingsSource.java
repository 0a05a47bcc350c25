/*
 * Exposes the grid and timeline settings from the prefs as one source.
 */
package com.evberio.heycalendar.feature.priverio.data;

import kotlinx.coroutines.flow.z_2;

public final class PriveRioSettingsSource {
    public final PriveRioSettingsPrefs settingsRepository;

    public PriveRioSettingsSource(PriveRioSettingsPrefs settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    public final DelegatingFlow observeSettings() {
        // Variant 0 sends each collection through SettingsMappingCollector inside DelegatingFlow.
        return new DelegatingFlow(new z_2(this.settingsRepository.gridExpanded, this.settingsRepository.timelineLayout, new PriveRioSettingsRepository$observe$1(null)), 0);
    }
}
