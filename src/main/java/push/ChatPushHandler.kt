/*
 * Parses push data into a notification type and routes it. Chat replies go to the reply handler on
 * a background coroutine. Inactivity and chat-ended messages are handled synchronously, using the
 * active chat id, foreground state and notifier that each handler exposes. Both synchronous paths
 * act only for the active chat, and both key notifications by the absolute hash of the chat id, so
 * a chat-ended message can update a notification already shown under that id. handle returns true
 * when it accepts a payload and false for unsupported payloads or thrown exceptions.
 */
package push

import android.app.PendingIntent
import android.content.Intent
import app.notification.BeaconChatEndedNotification as ChatEndedNotification
import app.notification.BeaconChatInactivityNotification as ChatInactivityNotification
import app.notification.BeaconChatReplyNotification as ChatReplyNotification
import app.notification.NotificationParser
import app.notification.NullNotification
import app.chat2.ChatEndReason
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.ui.R
import compat.NotificationBuilder
import handlers.ChatEndedHandler
import handlers.ChatInactivityHandler
import handlers.ConversationReplyHandler
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.beacon.store.readString
import timber.log.Timber

internal class ChatPushHandler(
    private val payloadParser: NotificationParser,
    private val conversationHandler: ConversationReplyHandler,
    private val chatInactivityHandler: ChatInactivityHandler,
    private val chatEndedHandler: ChatEndedHandler,
) : PushHandler {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later replies, and the
     * exception handler logs what those launches throw.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    })

    override fun handle(data: Map<String, String>): Boolean {
        return try {
            val notification = payloadParser.fromPushData(data)
            // A notification type not listed here matches no branch and still yields true.
            when (notification) {
                is ChatReplyNotification -> {
                    // Returns before the reply is handled, so failures reach the scope's exception
                    // handler rather than the catch below, and handle still returns true.
                    scope.launch { conversationHandler.handle(notification) }
                }

                is ChatInactivityNotification -> {
                    handleChatInactivity(notification)
                }

                is ChatEndedNotification -> {
                    handleChatEnded(notification)
                }

                is NullNotification -> {
                    Timber.i("Cannot process push payload as it is unsupported at this time: $data")
                    // Returns from handle itself and skips the true below.
                    return false
                }
            }

            true
        } catch (e: Exception) {
            // Errors from parsing or from the synchronous handlers end here and mark the payload
            // as unprocessed.
            Timber.i("Cannot process push payload. ${e.message}")
            false
        }
    }

    fun handleChatEnded(notification: ChatEndedNotification) {
        val handler = chatEndedHandler
        val activeChatId = handler.chatIdProvider.activeChatId()
        val chatId = notification.chatId
        if (chatId != activeChatId) {
            Timber.d("Ignoring ChatEnded push message for chat $chatId: Not for active chat")
        } else {
            if (handler.foregroundState.isInForeground) {
                Timber.d("Ignoring ChatEnded push message for chat $chatId: Chat is in foreground")
            } else {
                val notifier = handler.notifier
                // Notification id derived from the chat id
                val notificationId = abs(chatId.hashCode())
                val notificationManager = notifier.notificationManager
                // This path only replaces a notification already shown under this id; with none
                // active, nothing is posted, but the end event below still fires.
                if (notificationManager.findActiveNotification(notificationId) != null) {
                    val datastore = notifier.datastore
                    val enablePreviousMessages = datastore.config().enablePreviousMessages
                    val context = notifier.context
                    val intent: Intent
                    // The config flag picks the target: either the chat screen marked as ended, or
                    // the home screen carrying the stored signature.
                    if (enablePreviousMessages) {
                        intent = Intent(context, ChatActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("com.melvinia.beacon.ui.EXTRA_NOTIFICATION_CHAT_ENDED", true)
                    } else {
                        val signature = datastore.preferences.readString("com.melvinia.beacon.SIGNATURE")
                        intent = Intent(context, HomeActivity::class.java)
                        intent.putExtra("com.melvinia.beacon.ui.HS_BEACON_SIGNATURE", signature)
                    }
                    val pendingIntent = PendingIntent.getActivity(context, 0, intent, notificationManager.updateCurrentFlags)
                    val builder = notifier.notificationBuilder()
                    val title = notifier.strings.context.getString(R.string.hs_beacon_chat_ended_title)
                    builder.c(title)
                    builder.f = NotificationBuilder.b(notification.body)
                    builder.g = pendingIntent
                    builder.d(8, true)
                    val builtNotification = builder.a()
                    notificationManager.showNotification(notificationId, builtNotification)
                }
            }
            // The event is dispatched for every message that matches the active chat, whether that
            // chat is in the foreground or not.
            handler.eventDispatcher.dispatch(ChatEndReason.AGENT_END_CHAT)
        }
    }

    fun handleChatInactivity(notification: ChatInactivityNotification) {
        val handler = chatInactivityHandler
        val activeChatId = handler.chatIdProvider.activeChatId()
        val chatId = notification.chatId
        // Unlike the chat-ended path, nothing is dispatched here, and a notification is appended
        // only for the active chat while it is not in the foreground.
        if (chatId == activeChatId && !handler.foregroundState.isInForeground) {
            val notifier = handler.notifier
            val notificationId = abs(chatId.hashCode())
            val builder = notifier.notificationBuilder()
            val title = notifier.strings.context.getString(R.string.hs_beacon_chat_notification_inactivity_title)
            notifier.beaconNotifier.appendMessageNotification(notificationId, builder, title, notification.body, null, null)
        } else {
            Timber.d("Ignoring ChatInactivity push message for chat $chatId is in foreground or for different chat")
        }
    }
}
