/*
 * Starts a chat. It emits ChatCreationStarted, shows a loading state and stores an optional
 * subject. It then either asks for an email through the start-chat use case or tracks and posts a
 * missing-email prompt. The chat-enabled flag is raised during this work and lowered on both the
 * success and the failure path.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import chatevents.ChatTracking
import chatevents.MissingEmailPrompt
import chatstate.ChatStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.common.mvi.restore

internal suspend fun ChatReducer.createChat(subject: String?, isFromPreChatForm: Boolean) {
    emit(ChatCreationStarted)
    try {
        restore(viewState().copy(status = ChatStatus.CHAT_CREATION_UPDATE, isLoading = true))

        // A null subject skips saving, and a non-null one is stored under the SUBJECT status.
        subject?.let { chatEventStatusRepository.saveSubject(it, ChatEventStatus.SUBJECT) }
        sessionStore.setChatEnabled(enabled = true)
        val prefs = startChatUseCase.beaconPrefs
        // Visitors must give an email first when the config requires one
        if (!prefs.sharedPreferences.getBoolean("com.melvinia.beacon.IS_VISITOR", true) ||
            !prefs.configWithOverrides.messaging.chat.requireEmail ||
            isFromPreChatForm
        ) {
            // Any one of the three conditions leads here. The prompt branch runs only for a
            // visitor who has not come from the pre-chat form and whose config requires email. A
            // missing preference counts as a visitor.
            startChatUseCase.askForEmail()
        } else {
            val missingEmailHandler = startChatUseCase.missingEmailHandler
            missingEmailHandler.tracker.track(ChatTracking.ChatEventType.MISSING_EMAIL)
            missingEmailHandler.events.post(MissingEmailPrompt)
        }
        sessionStore.setChatEnabled(enabled = false)

        restore(viewState().copy(status = ChatStatus.CHAT_CREATION_UPDATE, isLoading = false))
    } catch (e: Throwable) {
        restore(viewState().copy(status = ChatStatus.CHAT_CREATION_UPDATE, isLoading = false))
        // The handler gets a callback that logs the error, ends the chat and stores the error in
        // view state. The enabled flag is lowered only after the handler returns.
        chatErrorHandler.handleChatCreationError(e) { ChatReducerDA(this)(it as Throwable) }
        sessionStore.setChatEnabled(enabled = false)
    }
}
