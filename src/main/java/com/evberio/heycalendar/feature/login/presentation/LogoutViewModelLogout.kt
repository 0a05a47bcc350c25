package com.evberio.heycalendar.feature.login.presentation

internal suspend fun LogoutViewModel.logoutOnce() {
    // Errors are reported through repository.events, and the auth reset still runs.
    repository.logout()
}
