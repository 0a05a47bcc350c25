/*
 * Maps chat network failures onto chat state: an unauthorized creation marks the chat as missing
 * an email, a 404 ends the chat as an agent end, and other API or I/O errors post a generic
 * help-bot message. Other throwables go to the caller's callback during creation, are ignored by
 * handleError, and are logged by handleChatMissingOrIgnore.
 */
package com.melvinia.beacon.internal.data.remote.chat

import app.chat.ActiveChatProvider
import app.chat2.ChatSession as ChatState
import app.chat2.ChatEndReason
import app.chat2.ChatTimeoutMarker
import app.chat2.HelpBot
import callbacks.ChatUnaryCallback
import com.melvinia.beacon.ui.R
import java.io.IOException
import timber.log.Timber

class ChatErrorHandler(
    private val chatState: ChatState,
    private val helpBot: HelpBot
) {
    suspend fun handleChatCreationError(
        exception: Throwable,
        unrecoverableErrorAction: ChatUnaryCallback
    ) {
        when (exception) {
            is ChatApiThrowable -> {
                // A 401 while creating casts the active chat to ActiveChatProvider, sets
                // MISSING_EMAIL, then posts a timeout marker to the event stream.
                if (exception.isUnauthorized) {
                    (chatState.activeChat as ActiveChatProvider).update(app.chat2.ChatState.MISSING_EMAIL)
                    chatState.events.post(ChatTimeoutMarker.INSTANCE)
                } else {
                    handleGeneralErrorWithHelpBot()
                }
            }
            is IOException -> handleGeneralErrorWithHelpBot()
            else -> unrecoverableErrorAction.invoke(exception)
        }
    }

    suspend fun handleError(exception: Throwable) {
        // Exception types other than these two match no branch and are ignored.
        when (exception) {
            is ChatApiThrowable -> {
                if (exception.isMissing) {
                    chatState.endChat(ChatEndReason.AGENT_END_CHAT)
                } else {
                    handleGeneralErrorWithHelpBot()
                }
            }
            is IOException -> handleGeneralErrorWithHelpBot()
        }
    }

    /**
     * Returns true only when a 404 ended the chat; false means the error was just logged.
     */
    fun handleChatMissingOrIgnore(exception: Throwable): Boolean {
        return if (exception is ChatApiThrowable && exception.isMissing) {
            chatState.endChat(ChatEndReason.AGENT_END_CHAT)
            true
        } else {
            Timber.e(exception, "Ignored Error ${exception.message}")
            false
        }
    }

    private suspend fun handleGeneralErrorWithHelpBot() {
        helpBot.sendMessage(
            helpBot.stringResolver.resolve(
                R.string.hs_beacon_chat_bot_generic_error,
                helpBot.stringResolver.config.chatbotGenericErrorMessage,
                "Something went wrong sending your message, please try again in a few minutes."
            )
        )
    }
}
