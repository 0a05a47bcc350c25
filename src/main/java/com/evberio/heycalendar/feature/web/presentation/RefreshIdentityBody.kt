package com.evberio.heycalendar.feature.web.presentation

/**
 * Re-fetch the user's identity.
 */
internal suspend fun WebViewModel.refreshIdentityBody() {
    // Exceptions from the refresh reach the caller, since nothing here catches them.
    authRepository.refreshIdentity()
}
