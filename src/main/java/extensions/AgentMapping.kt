package extensions

import app.contactform.AgentUi
import app.contactform.AgentsUi
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import models.Agent

/** The agents as the avatar rows show them. */
fun List<Agent>.toAgentsUi(): AgentsUi =
    AgentsUi(map { AgentUi(it.name.orEmpty(), it.initials, it.avatarUrl) })

/** The help desk's agents as the avatar rows show them. */
@JvmName("beaconAgentsToAgentsUi")
fun toAgentsUi(agents: List<BeaconAgent>): AgentsUi =
    AgentsUi(agents.map { AgentUi(it.name, it.initials, it.image) })

/** The help desk's agents as the chat screens show them. */
fun List<BeaconAgent>.toAgents(): List<Agent> =
    map { Agent(it.id, it.name, it.initials, it.image) }
