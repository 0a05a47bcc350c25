/*
 * Action carrying the agent list shown once the assigned agent leaves.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header

import models.Agent

internal data class AgentLeft(
    val agents: List<Agent>
) : ChatHeaderAction()
