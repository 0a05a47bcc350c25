/*
 * Runs a suspending action and hands any Exception it throws to onError instead of letting it
 * propagate.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

class ConversationsSafeAction(
    private val action: suspend () -> Unit,
    private val onError: (Exception) -> Unit,
) {
    suspend fun run() {
        // A Throwable that is not an Exception still propagates.
        try {
            action()
        } catch (e: Exception) {
            onError(e)
        }
    }
}
