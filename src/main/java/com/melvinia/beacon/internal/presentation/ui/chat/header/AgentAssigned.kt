/*
 * Action carrying the single agent now assigned, for the header reducer.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header

import models.Agent

internal data class AgentAssigned(
    val agent: Agent
) : ChatHeaderAction()
