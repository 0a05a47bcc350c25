package api

import app.beacon.remote.RemoteSource
import beacon.store.SessionStore
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.CustomField
import extensions.toAgents
import models.Agent

/**
 * The widget's server for the screens: the remote source itself (service) and the agents and
 * custom fields, which it keeps in the session store as well. Callers also know it as
 * BeaconApiClient, BeaconApiImpl and AgentRepository.
 */
class BeaconApi(
    val service: RemoteSource,
    private val store: SessionStore
) {
    /**
     * The agents of the help desk, fetched and kept; the kept ones when the fetch fails.
     */
    suspend fun loadChats(): List<BeaconAgent> =
        try {
            service.fetchAgents().also { store.setAgents(it) }
        } catch (e: Exception) {
            store.getAgents()
        }

    suspend fun load(): List<BeaconAgent> = loadChats()

    /**
     * The agents as the chat header shows them.
     */
    suspend fun fetchAgents(): List<Agent> = loadChats().toAgents()

    suspend fun getCustomFields(): List<CustomField> = service.fetchCustomFields()
}
