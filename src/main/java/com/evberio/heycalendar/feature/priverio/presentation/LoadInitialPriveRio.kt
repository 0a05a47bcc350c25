package com.evberio.heycalendar.feature.priverio.presentation

/**
 * Touches no view state here; screen state is built in collectPriveRio.
 */
internal suspend fun PriveRioViewModel.loadInitialPriveRio() {
    eventRepository.loadInitial()
}
