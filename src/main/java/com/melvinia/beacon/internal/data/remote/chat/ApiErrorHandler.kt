/*
 * Converts a failed Retrofit response into an ErrorApi by parsing its error body as JSON; a null
 * response yields status 0, and an unparseable or invalid body falls back to the raw HTTP code and
 * message.
 */
package com.melvinia.beacon.internal.data.remote.chat

import beacon.store.JsonAdapters
import retrofit2.Response
import timber.log.Timber

internal object ApiErrorHandler {

    private val unknownErrorApi = ErrorApi(0, "Unknown error")
    private val invalidErrorApi = ErrorApi(0, null)
    private val parser = JsonAdapters.adapter(ErrorApi::class.java)

    fun parseError(response: Response<*>?): ErrorApi {
        if (response == null) return unknownErrorApi
        // Try parsing it
        try {
            // A missing error body is read as an empty JSON object.
            val json = response.errorBody()?.string() ?: "{}"
            val error = parser.fromJson(json) ?: invalidErrorApi
            // If payload is valid, return
            if (error.isValid()) return error
        } catch (ex: Exception) {
            Timber.e(ex, "Error parsing the Api Error")
        }
        // Return a default error
        return ErrorApi(response.raw().code, response.raw().message)
    }
}
