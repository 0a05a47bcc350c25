package chat.typing

import beacon.store.JsonAdapters
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.RealtimeChannelApi

/**
 * What asking the chat API for a channel authorization gave.
 */
sealed class AuthResult

data class AuthResultSuccess(val data: String) : AuthResult()

data class AuthResultFailure(val error: String) : AuthResult()

/**
 * Asks the chat API to authorize a realtime channel, on the calling thread (the realtime client's).
 */
class RealtimeAuthBlockingUseCase(val api: ChatApiClient) {

    companion object {
        private val authAdapter = JsonAdapters.adapter(RealtimeChannelApi::class.java)

        /**
         * The authorization the realtime client expects (the JSON of the channel's auth and channel
         * data) from the chat API's answer.
         */
        fun readAuthToken(response: Map<String, RealtimeChannelApi>): String {
            val channelAuth = response.values.firstOrNull()
                ?: throw IllegalStateException("No channel authorization in the answer")
            return authAdapter.adapter.toJson(channelAuth)
        }
    }
}
