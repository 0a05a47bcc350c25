/*
 * Persists the timeline-layout flag through settingsRepository, whose settings collectPriveRio
 * observes.
 */
package com.evberio.heycalendar.feature.priverio.presentation

internal suspend fun PriveRioViewModel.setTimelineLayoutSetting(timelineLayout: Boolean) =
    settingsRepository.setTimelineLayout(timelineLayout)
