package com.evberio.heyshared.feature.login.presentation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heyshared.library.models.auth.AuthResponse
import com.evberio.heyshared.library.models.auth.api.ApiAuthResponse
import com.evberio.shared.library.logging.infrastructure.Clog
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import events.ErrorEvent
import java.io.IOException
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.slf4j.helpers.c_2
import retrofit2.Response

abstract class LoginBaseViewModel(
    open val loginRepository: CalendarLoginRepository
) : ViewModel(), KoinComponent {
    protected val apiService by inject<HeyOnRailsApiService>()

    private val authService by inject<AuthService>()

    val throwableEvents = MutableLiveData<ErrorEvent<Throwable>>()
    val ioErrorEvents = MutableLiveData<ErrorEvent<IOException>>()

    /**
     * Logging is skipped when the log hub is disabled; the event is set either way.
     */
    fun handleThrowable(throwable: Throwable) {
        throwableEvents.i(ErrorEvent(throwable))
        val level = ClogLevel.E
        val logHub = Clog.logHub
        if (logHub.isEnabled()) {
            logHub.log(level, c_2.I(this), c_2.h(throwable))
        }
    }

    fun handleIoException(ioException: IOException) {
        ioErrorEvents.i(ErrorEvent(ioException))
        val level = ClogLevel.E
        val logHub = Clog.logHub
        if (logHub.isEnabled()) {
            logHub.log(level, c_2.I(this), c_2.h(ioException))
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. A successful
     * response with a null body calls neither action. A failed response is dropped when
     * errorAction is null.
     */
    fun <T> apiRequest(
        apiRequestAction: suspend () -> Response<T>,
        successAction: suspend (T) -> Unit,
        errorAction: (suspend (Response<T>) -> Unit)? = null
    ) {
        viewModelScope.launch {
            try {
                val response = apiRequestAction.invoke()
                if (response.isSuccessful) {
                    response.body()?.let { responseBody ->
                        successAction.invoke(responseBody)
                    }
                } else {
                    errorAction?.invoke(response)
                }
            } catch (ioException: IOException) {
                handleIoException(ioException)
            } catch (throwable: Throwable) {
                handleThrowable(throwable)
            }
        }
    }

    /**
     * Unlike apiRequest, success receives the whole Response, even with a null body. The error
     * body is read as a string once here and handed to errorAction.
     */
    fun <T> apiRequestRawResponse(
        apiRequestAction: suspend () -> Response<T>,
        successAction: suspend (Response<T>) -> Unit,
        errorAction: (suspend (Response<T>, String?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            try {
                val response = apiRequestAction.invoke()
                if (response.isSuccessful) {
                    successAction.invoke(response)
                } else {
                    errorAction?.invoke(response, response.errorBody()?.string())
                }
            } catch (ioException: IOException) {
                handleIoException(ioException)
            } catch (throwable: Throwable) {
                handleThrowable(throwable)
            }
        }
    }

    /**
     * The exchange result goes straight to handleLoginResponse, which throws if the body is null.
     */
    fun processOAuthCodeResponse(code: String, state: String, verifier: String) {
        viewModelScope.launch {
            val result = apiService.exchangeCodeForToken(code, state, verifier)
            handleLoginResponse(result)
        }
    }

    /**
     * The body must be an ApiAuthResponse. A null body throws IllegalStateException, and any other
     * type throws ClassCastException.
     */
    fun handleLoginResponse(response: Response<*>) {
        val responseBody = response.body()
            ?: throw IllegalStateException("Response body can't be null for a successful authentication")
        val apiAuthResponse = responseBody as ApiAuthResponse
        val authResponse = AuthResponse(apiAuthResponse.accessToken, apiAuthResponse.refreshToken)
        val onWorkAccountChecked = { loginRepository.onLoginSuccess(authResponse, response) }
        // Tokens are saved before the work-account check, so they stay stored even if that check
        // fails. onLoginSuccess runs only after the work account is saved.
        loginRepository.get<IdentityPrefsImpl>().saveAuthResponse(authResponse)
        checkWorkAccountSetup(onWorkAccountChecked)
    }

    /**
     * onComplete runs only on a successful response with a non-null body. Errors become an
     * IllegalStateException carrying the error body text, or a fixed message when there is none.
     */
    private fun checkWorkAccountSetup(onComplete: () -> Unit) {
        apiRequest(
            apiRequestAction = { authService.getWorkAccount() },
            successAction = { workAccount ->
                loginRepository.saveWorkAccount(workAccount)
                onComplete()
            },
            errorAction = { response ->
                handleThrowable(
                    IllegalStateException(
                        response.errorBody()?.string()
                            ?: "Unknown error while getting the WorkAccount"
                    )
                )
            }
        )
    }
}
