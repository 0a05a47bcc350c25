/*
 * Persists the grid-expanded flag through settingsRepository, whose settings collectPriveRio
 * observes.
 */
package com.evberio.heycalendar.feature.priverio.presentation

internal suspend fun PriveRioViewModel.setExpandGridSetting(gridExpanded: Boolean) =
    settingsRepository.setExpandGrid(gridExpanded)
