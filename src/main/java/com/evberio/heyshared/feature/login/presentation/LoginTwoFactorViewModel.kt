/*
 * Sends the second login step after a password sign-in was answered with a two-factor challenge.
 * It builds credentials from the challenge's sgid, the user's code and the install id, posts them
 * without authentication, and hands a successful raw response to the shared login handling in the
 * base view model.
 */
package com.evberio.heyshared.feature.login.presentation

import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import com.evberio.heyshared.feature.login.presentation.base.LoginBaseViewModel
import com.evberio.heyshared.library.models.auth.AuthTwoFactorCredentials
import com.evberio.heyshared.library.models.auth.AuthTwoFactorResponse

class LoginTwoFactorViewModel(
    loginRepository: CalendarLoginRepository,
) : LoginBaseViewModel(loginRepository) {

    fun submitTwoFactor(
        twoFactorResponse: AuthTwoFactorResponse,
        twoFactorCode: String,
        isRecovery: Boolean
    ) {
        val clientId = apiService.value.describe()
        // An authenticator code is sent under the fixed scheme "totp"; a recovery code uses
        // whatever scheme the challenge response named.
        val recoveryScheme = if (isRecovery) {
            twoFactorResponse.recoveryScheme
        } else {
            "totp"
        }
        val twoFactorCredentials = AuthTwoFactorCredentials(
            clientId,
            scheme = recoveryScheme,
            sgid = twoFactorResponse.sgid,
            code = twoFactorCode,
            installId = loginRepository.installId()
        )
        // Only success is handled here, so failures fall to the base class's default request
        // handling.
        apiRequestRawResponse(request = {
            loginRepository.unauthenticatedLoginApi.postTwoFactorCredentials(twoFactorCredentials)
        }, onSuccess = { response ->
            handleLoginResponse(response)
        })
    }
}
