// Stand-in for ru.gildor.coroutines:kotlin-coroutines-retrofit (1.x is not served): the Result of a Retrofit call
// (Ok with the body, Error for an HTTP error status, Exception for a failed call) and Call.awaitResult(), as the
// library declares them. b_2, c_2 and d_2 are R8's names for Result.Error, Result.Exception and Result.Ok.
package ru.gildor.coroutines.retrofit

import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume

sealed class Result<out T : Any> {
    /** A successful response and its non-null body. */
    data class Ok<out T : Any>(val value: T, val response: okhttp3.Response) : Result<T>()

    /** A response with an HTTP error status, as HttpException. */
    data class Error<out T : Any>(
        val exception: HttpException,
        val response: okhttp3.Response,
    ) : Result<T>()

    /** A call that failed without a response (network error, null body...). */
    data class Exception(val exception: Throwable) : Result<Nothing>()
}

typealias b_2<T> = Result.Error<T>
typealias c_2 = Result.Exception
typealias d_2<T> = Result.Ok<T>

/** Enqueues the call and suspends until it completes; cancelling the coroutine cancels the call. */
suspend fun <T : Any> Call<T>.awaitResult(): Result<T> = suspendCancellableCoroutine { continuation ->
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            continuation.resume(
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        Result.Exception(NullPointerException("Response body is null"))
                    } else {
                        Result.Ok(body, response.raw())
                    }
                } else {
                    Result.Error(HttpException(response), response.raw())
                }
            )
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Nothing is delivered to a cancelled continuation.
            if (continuation.isCancelled) return
            continuation.resume(Result.Exception(t))
        }
    })
    continuation.invokeOnCancellation {
        try {
            cancel()
        } catch (ignored: Throwable) {
        }
    }
}
