package com.melvinia.beacon.internal.presentation.ui.chat

/**
 * What the chat's views tell the chat screen.
 */
internal interface ChatCallbacks {

    /** The rating panel has started to show. */
    fun onRatingShown()
}
