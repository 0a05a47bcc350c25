/*
 * Wraps an ErrorApi as a throwable with one flag per HTTP status; each flag is an exact match, so
 * 503 sets none of them and isServer holds only for 500.
 */
package com.melvinia.beacon.internal.data.remote.chat

class ChatApiThrowable(
    val error: ErrorApi
) : Throwable() {

    /**
     * Status 0 is what ApiErrorHandler returns for a null response.
     */
    val isUnknown: Boolean
        get() = error.status == 0

    val isBadRequest: Boolean
        get() = error.status == 400

    val isUnauthorized: Boolean
        get() = error.status == 401

    val isForbidden: Boolean
        get() = error.status == 403

    val isMissing: Boolean
        get() = error.status == 404

    val isConflict: Boolean
        get() = error.status == 409

    val isUnprocessableEntityError: Boolean
        get() = error.status == 422

    val isTooManyRequests: Boolean
        get() = error.status == 429

    val isServer: Boolean
        get() = error.status == 500

    override fun toString(): String {
        return "##### $error #####"
    }
}
