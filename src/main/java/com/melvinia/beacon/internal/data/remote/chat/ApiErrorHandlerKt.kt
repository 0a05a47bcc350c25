@file:JvmName("ApiErrorHandlerKt")

package com.melvinia.beacon.internal.data.remote.chat

import retrofit2.Response

@Throws(ChatApiThrowable::class)
internal fun <T> Response<T>.getOrThrow(): T {
    if (raw().isSuccessful) {
        // We have a successful response; 204 carries no body
        if (raw().code == 204) {
            // Only valid when the caller's T is Unit; any other T fails later at the use site.
            @Suppress("UNCHECKED_CAST")
            return Unit as T
        }
        // A successful response with a null body is thrown as an error.
        body()?.let { return it }
    }
    // Parse the error and throw
    throw ChatApiThrowable(ApiErrorHandler.parseError(this))
}
