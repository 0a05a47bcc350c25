package com.evberio.heyshared.feature.login.presentation

import com.evberio.heyshared.library.models.auth.api.ApiAuthResponse
import retrofit2.Response

internal fun LoginPasswordViewModel.handleSignInSuccess(response: Response<ApiAuthResponse>) {
    handleLoginResponse(response)
}
