/*
 * Wraps suspend network calls so callers get outcomes through callbacks instead of thrown
 * exceptions. apiRequest runs setup, then the request, and routes the value or the failure to a
 * handler. apiRequestRawResponse does the same for Retrofit responses: handleResponse splits them
 * on HTTP success, and handleError logs any exception before calling onError. Cancellation is
 * rethrown so coroutine cancellation still propagates.
 */
package com.evberio.heyshared.library.network.helpers

import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub

import java.io.IOException
import java.util.concurrent.CancellationException

import org.slf4j.helpers.c_2

import retrofit2.Response

class ApiRequestMaker {
    /**
     * Runs [setup], then [request], and hands the result to [onSuccess].
     * Cancellation is rethrown; other failures go to the matching handler.
     */
    suspend fun <T> apiRequest(
        request: suspend () -> T,
        setup: suspend () -> Unit,
        onSuccess: suspend (T) -> Unit,
        onIOException: suspend (IOException) -> Unit,
        onException: suspend (Exception) -> Unit
    ) {
        try {
            setup.invoke()
            // Exceptions thrown inside onSuccess are also caught below and reach onIOException or
            // onException.
            onSuccess.invoke(request.invoke())
        } catch (e: CancellationException) {
            // This catch must come before the Exception catch, since CancellationException is an
            // Exception subclass and would otherwise be swallowed by onException.
            throw e
        } catch (e: IOException) {
            onIOException.invoke(e)
        } catch (e: Exception) {
            onException.invoke(e)
        }
    }

    /**
     * Like [apiRequest], but treats the result as a raw Retrofit [Response]
     * and routes unsuccessful responses to [onError].
     */
    suspend fun <T> apiRequestRawResponse(
        request: suspend () -> Response<T>,
        setup: suspend () -> Unit,
        onSuccess: suspend (Response<T>) -> Unit,
        onIOException: suspend (IOException) -> Unit,
        onError: suspend (Response<T>?, Exception?) -> Unit
    ) {
        try {
            setup.invoke()
            handleResponse(
                onSuccess = onSuccess,
                onError = onError,
                response = request.invoke(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            onIOException.invoke(e)
        } catch (e: Exception) {
            // Failures other than IOException reach onError with a null response, after being
            // logged.
            handleError(
                e = e,
                onError = onError,
                response = null,
            )
        }
    }

    suspend fun <T> handleResponse(
        onSuccess: (suspend (Response<T>) -> Unit)?,
        onError: suspend (Response<T>?, Exception?) -> Unit,
        response: Response<T>,
    ) {
        // Success means an HTTP status in 200..299. A 404, for example, goes to handleError with e
        // null, so onError gets the response and nothing is logged.
        if (response.raw().isSuccessful) {
            onSuccess?.invoke(response)
        } else {
            handleError(e = null, onError = onError, response = response)
        }
    }

    suspend fun <T> handleError(
        onError: suspend (Response<T>?, Exception?) -> Unit,
        e: Exception?,
        response: Response<T>?,
    ) {
        // Only exceptions are logged; HTTP error responses go straight to onError.
        e?.let {
            val level = ClogLevel.E
            val sink = LogHub.sink
            if (sink.isEnabled()) {
                sink.log(level, c_2.I(this), c_2.h(e))
            }
        }
        onError.invoke(response, e)
    }
}
