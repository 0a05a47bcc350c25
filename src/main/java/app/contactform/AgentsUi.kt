package app.contactform

import java.io.Serializable

data class AgentsUi(val items: List<AgentUi> = emptyList()) : Serializable {
    // Only the agents that have a non-blank image.
    val namedItems: List<AgentUi> by lazy {
        // Null images and whitespace-only images are both left out.
        items.filter { !it.image.isNullOrBlank() }
    }
}
