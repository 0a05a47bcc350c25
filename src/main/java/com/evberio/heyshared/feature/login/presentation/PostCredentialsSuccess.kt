/*
 * Passes a successful credential post to the shared login response handling, and wraps that call
 * as the success block of postCredentials.
 */
package com.evberio.heyshared.feature.login.presentation

import com.evberio.heyshared.library.models.auth.api.ApiAuthResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

internal fun LoginPasswordViewModel.handleSignInSuccess(response: Response<ApiAuthResponse>) {
    handleLoginResponse(response)
}

/**
 * The success block of [LoginPasswordViewModel.postCredentials].
 */
class `LoginPasswordViewModel$postCredentials$2`(
    private val viewModel: LoginPasswordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Response<ApiAuthResponse>) -> Unit {
    /**
     * Adds no handling of its own: the response goes straight to handleLoginResponse.
     */
    override suspend fun invoke(response: Response<ApiAuthResponse>) = viewModel.handleSignInSuccess(response)
}
