/*
 * Fallback for chat failures: logs the throwable with Timber, then moves the view state to ENDED
 * with the error wrapped in ChatErrorState.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import chatstate.ChatStatus
import com.melvinia.common.mvi.restore
import timber.log.Timber

internal class ChatReducerDA(private val r: ChatReducer) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        Timber.e(err, "ChatReducer unrecoverable exception caught: $err")
        r.restore(
            r.viewState().copy(
                status = ChatStatus.ENDED,
                error = ChatErrorState(err)
            )
        )
    }
}
