/*
 * Emits a header action chosen from the batch the event filter picks out of the current events:
 * FULL_PAGE maps to ChatHeaderFirstAction and PARTIAL_PAGE to ChatHeaderSecondAction.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import app.chat3.AgentChatItem as PickedBatch

internal suspend fun ChatReducer.updateHeader() = emit(
    when (chatEventFilter.pickEventBatch(viewState().events)) {
        PickedBatch.FULL_PAGE -> ChatHeaderFirstAction
        PickedBatch.PARTIAL_PAGE -> ChatHeaderSecondAction
    }
)
