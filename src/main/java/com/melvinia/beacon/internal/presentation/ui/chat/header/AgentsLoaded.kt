/*
 * Action carrying a freshly loaded agent list for the header reducer.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header

import models.Agent

internal data class AgentsLoaded(
    val agents: List<Agent>
) : ChatHeaderAction()
