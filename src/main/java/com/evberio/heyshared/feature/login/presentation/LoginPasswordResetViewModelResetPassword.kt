/*
 * Splits a password reset into two suspend blocks: one sends the email address through the
 * repository's unauthenticated API, and the other posts a success event to the view model's reset
 * state.
 */
package com.evberio.heyshared.feature.login.presentation

import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import kotlin.coroutines.Continuation

/**
 * Asks the unauthenticated login API to reset the password for [emailAddress].
 */
suspend fun sendPasswordReset(loginRepository: CalendarLoginRepository, emailAddress: String) {
    // Exceptions from the API call propagate to the caller.
    loginRepository
        .unauthenticatedLoginApi
        .resetPassword(emailAddress)
}

/**
 * The request block of [LoginPasswordResetViewModel.resetPassword].
 */
class `LoginPasswordResetViewModel$resetPassword$1`(
    private val viewModel: LoginPasswordResetViewModel,
    private val emailAddress: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    /**
     * Reads the view model's repository on each run.
     */
    override suspend fun invoke() = sendPasswordReset(viewModel.repository, emailAddress)
}

/**
 * The success block of [LoginPasswordResetViewModel.resetPassword].
 */
class `LoginPasswordResetViewModel$resetPassword$2`(
    private val viewModel: LoginPasswordResetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Unit) -> Unit {
    /**
     * Must run on the main thread, since it assigns LiveData.value.
     */
    override suspend fun invoke(result: Unit) = notifyResetSucceeded(viewModel.resetState)
}
