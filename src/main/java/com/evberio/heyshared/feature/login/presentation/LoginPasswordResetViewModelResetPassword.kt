package com.evberio.heyshared.feature.login.presentation

import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository

/**
 * Asks the unauthenticated login API to reset the password for [emailAddress].
 */
suspend fun sendPasswordReset(loginRepository: CalendarLoginRepository, emailAddress: String) {
    // Nothing here catches errors, so a failed reset request throws to the caller.
    loginRepository
        .getUnauthenticatedLoginApi()
        .resetPassword(emailAddress)
}
