/*
 * Supplies the Pusher client with channel auth tokens by calling a blocking auth API with the
 * socket id and channel name, and records which channels failed. Empty inputs and any exception
 * from the API call or token reading become a failure result. On failure, the channel name is
 * stored if present and an AuthorizationFailureException is thrown to the client. Other code polls
 * hasAuthErrorOccurred to decide whether to re-authorize, and clears the record with
 * resetAuthErrorFlags.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer
import timber.log.Timber
import chat.typing.AuthResultFailure
import chat.typing.AuthResultSuccess
import chat.typing.RealtimeAuthBlockingUseCase

class PusherAuthorizer(private val realtimeAuthBlockingUseCase: RealtimeAuthBlockingUseCase) : Authorizer {

    /**
     * Channel names that failed authorization since the last reset. Duplicates are kept, so a
     * channel failing twice appears twice, but only whether the list is empty is ever read.
     */
    private val authErrors = mutableListOf<String>()

    override fun authorize(channelName: String?, socketId: String?): String {
        // Empty or null inputs are rejected before any network call, so the API is only called
        // with both values present.
        val result = if (channelName.isNullOrEmpty()) {
            AuthResultFailure("Pusher Auth API not called: \"channelName\" is empty/null")
        } else if (socketId.isNullOrEmpty()) {
            AuthResultFailure("Pusher Auth API not called: \"socketId\" is empty/null")
        } else {
            // Catching Throwable turns any error from the API call or from reading the token into
            // a failure result instead of letting it escape the authorizer.
            try {
                AuthResultSuccess(
                    RealtimeAuthBlockingUseCase.readAuthToken(
                        realtimeAuthBlockingUseCase.api.pusherAuth(socketId, channelName)
                    )
                )
            } catch (e: Throwable) {
                AuthResultFailure("Failed to retrieve Authentication token from Help Scout API: " + e.message)
            }
        }
        return when (result) {
            is AuthResultSuccess -> {
                result.data
            }
            is AuthResultFailure -> {
                // Store the channel names that had auth errors.
                addAuthErrorFlagIfNeeded(channelName)
                // Throwing is how the client learns authorization failed; the failure result's
                // error text becomes the exception message.
                throw AuthorizationFailureException(result.error)
            }
        }
    }

    private fun addAuthErrorFlagIfNeeded(channelName: String?) {
        // A failure for an empty or null channel name records nothing, so hasAuthErrorOccurred
        // stays false in that case.
        if (!channelName.isNullOrEmpty()) {
            Timber.i("failed to get authToken for $channelName")
            authErrors += channelName
        }
    }

    fun hasAuthErrorOccurred() = authErrors.isNotEmpty()

    fun resetAuthErrorFlags() = authErrors.clear()
}
