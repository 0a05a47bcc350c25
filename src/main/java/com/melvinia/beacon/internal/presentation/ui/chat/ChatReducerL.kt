/*
 * Loads chat events in two steps, primary source first and then secondary, applying each batch to
 * state as it arrives.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

internal suspend fun ChatReducer.loadEvents() {
    sessionStore.setChatEnabled(enabled = true)
    try {
        val first = chatEventRepository.primarySource.loadFirst()
        updateEvents(first)

        val second = chatEventRepository.secondarySource.loadSecond()
        updateEvents(second)
    } finally {
        sessionStore.setChatEnabled(enabled = false)
    }
}
