/*
 * Reports whether a chat can be offered. The result is false when chat is disabled in the
 * messaging config; otherwise it is true only if the API lists at least one agent.
 */
package app.chat3

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import beacon.store.SessionStore as BeaconContext

/**
 * Checks whether any agents are available to accept a chat.
 */
class AgentAvailabilityChecker(
    private val messagingConfig: BeaconContext,
    private val apiClient: ChatApiClient
) {

    suspend fun hasAvailableAgents(): Boolean {
        if (!messagingConfig.config().messaging.chatEnabled) return false

        // Any failure from the API counts as no agents, so errors give false instead of
        // propagating.
        val availableAgentsResult = try {
            apiClient.getAvailableAgents()
        } catch (ex: Throwable) {
            emptyList()
        }
        return availableAgentsResult.isNotEmpty()
    }
}
