/*
 * Turns a failed credential post into view model state. A thrown exception goes to the generic
 * throwable handling. An HTTP error that is a 403 naming two-factor authentication is parsed into
 * a challenge and published through loginState, and any other error becomes an ErrorEvent. The
 * wrapper class lets postCredentials pass this handling along as its error block.
 */
package com.evberio.heyshared.feature.login.presentation

import com.evberio.heyshared.library.models.auth.AuthTwoFactorResponse
import com.evberio.heyshared.library.models.auth.api.ApiAuthResponse
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import events.ErrorEvent
import kotlin.coroutines.Continuation
import retrofit2.Response

internal fun LoginPasswordViewModel.handleSignInFailure(
    response: Response<ApiAuthResponse>?,
    e: Exception?
) {
    // The exception is checked first, so it wins when both arguments are set; if both are null
    // nothing is reported.
    if (e != null) {
        handleThrowable(e)
    } else if (response != null) {
        // The error body can be read only once, so it is kept for both the check and the parse.
        val errorBodyJSON = response.errorBody()?.string()
        val statusCode = response.code()
        var twoFactor: AuthTwoFactorResponse? = null
        // Both tests must pass: for example a 401 whose body mentions two-factor still goes to the
        // generic error path.
        if (errorBodyJSON != null && errorBodyJSON.contains("two_factor_authentication_required", ignoreCase = true)
            && statusCode == 403
        ) {
            val moshi = loginLazy.value
            try {
                twoFactor = moshi.adapter(
                    AuthTwoFactorResponse::class.java
                ).fromJson(errorBodyJSON)
            } catch (e: Exception) {
                LogHub.logger.log(
                    ClogLevel.E,
                    "Serialization",
                    "Error deserializing String to ${AuthTwoFactorResponse::class}: ${org.slf4j.helpers.c_2.h(e)}"
                )
            }
        }
        if (twoFactor == null) {
            throwableEvents.i(ErrorEvent(Exception(response.message() ?: errorBodyJSON)))
        } else {
            // The parsed challenge goes to loginState instead of the error stream, so observers
            // can start the second step with its sgid and recovery scheme.
            loginState.value = ErrorEvent(twoFactor)
        }
    }
}

/**
 * The error block of [LoginPasswordViewModel.postCredentials].
 */
class `LoginPasswordViewModel$postCredentials$3`(
    private val viewModel: LoginPasswordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Response<ApiAuthResponse>?, Exception?) -> Unit {
    /**
     * Forwards both arguments unchanged, so the exception-first order above also applies here.
     */
    override suspend fun invoke(response: Response<ApiAuthResponse>?, e: Exception?) =
        viewModel.handleSignInFailure(response, e)
}
