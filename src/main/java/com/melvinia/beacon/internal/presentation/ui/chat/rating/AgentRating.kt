/*
 * Rating state that carries the agent assigned to the chat.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import models.Agent

internal data class AgentRating(val assignedAgent: Agent) : RatingState() {
    override fun toString(): String = "Rating(assignedAgent=$assignedAgent)"
}
