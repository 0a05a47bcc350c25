package com.melvinia.beacon.internal.presentation.ui.chat

import chatusecases.PickedBatch

/**
 * The header action follows whichever batch the filter picks from the current events.
 */
internal suspend fun ChatReducer.updateHeader() = emit(
    when (chatEventFilter.pickEventBatch(viewState().events)) {
        PickedBatch.FIRST -> ChatHeaderFirstAction
        PickedBatch.SECOND -> ChatHeaderSecondAction
    }
)
