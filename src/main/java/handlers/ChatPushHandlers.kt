package handlers

import app.chat.PreferencesSource
import app.chat2.ChatSession
import app.notification.BeaconChatReplyNotification
import app.notification3.ChatNotifier
import kotlin.math.abs

/** Whether the chat screen shows (ChatActivity keeps it): the chat's pushes are for the time it doesn't. */
class ChatForegroundState {
    @Volatile
    var isInForeground = false
}

/**
 * An agent's reply pushed for the active chat: a notification while the chat screen doesn't show (it shows the reply
 * itself), under the id the chat's inactivity and ended pushes use.
 */
internal class ConversationReplyHandler(
    val chatIdProvider: PreferencesSource,
    val foregroundState: ChatForegroundState,
    val notifier: ChatNotifier,
) {
    fun handle(notification: BeaconChatReplyNotification) {
        if (notification.chatId == chatIdProvider.activeChatId() && !foregroundState.isInForeground) {
            notifier.showChatNotification(abs(notification.chatId.hashCode()), notification)
        }
    }
}

/** What ChatPushHandler reads for a push about the chat's inactivity. */
internal class ChatInactivityHandler(
    val chatIdProvider: PreferencesSource,
    val foregroundState: ChatForegroundState,
    val notifier: ChatNotifier,
)

/** What ChatPushHandler reads for a push about the chat's end; [eventDispatcher] ends the chat. */
internal class ChatEndedHandler(
    val chatIdProvider: PreferencesSource,
    val foregroundState: ChatForegroundState,
    val notifier: ChatNotifier,
    val eventDispatcher: ChatSession,
)
