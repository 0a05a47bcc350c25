/*
 * Handles a reply typed into a chat notification. After starting dependency injection, it checks
 * the intent's action and reads the notification id and the typed text. It then launches a
 * coroutine that sends the text on the IO context and, back on the UI context, updates the
 * notification. The send finishes before the notification is looked up, so the reply is appended
 * only after sending has returned.
 */
package app.reply

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import app.chat3.ChatMessageSender
import app.notification3.ChatNotifier
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import di.KoinHolder
import di.KoinStarter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The coroutine contexts are constructor parameters that default to Main and IO, so callers can
 * pass other dispatchers.
 */
internal class ChatReplyReceiver(
    private val uiContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) : KoinComponent {

    private val chatMessageSender: ChatMessageSender by inject()
    private val chatNotifier: ChatNotifier by inject()
    private val scope = GlobalScope + CoroutineExceptionHandler { _, _ -> }

    fun handleReply(
        context: Context,
        intent: Intent,
    ) {
        // This runs before the launched coroutine first reads the lazily injected sender and
        // notifier.
        KoinStarter.start(context, KoinStarter.modules)

        if ("com.melvinia.beacon.ui.ACTION_CHAT_REPLY" != intent.action) {
            return
        }
        // If the extra is absent, the id falls back to 0.
        val notificationId = intent.getIntExtra("android.intent.extra.NOTIFICATION_ID", 0)
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        val reply: String = remoteInput?.getCharSequence("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY").toString()

        scope.launch(uiContext) {
            withContext(ioContext) {
                chatMessageSender.sendMessage(reply, ChatEventStatus.TO_UPLOAD)
            }
            // Show the sent reply in the notification it was typed into
            val notification = chatNotifier.notificationFinder.findNotification(notificationId)
            // If the notification is no longer found, the message is still sent but the
            // notification is not updated.
            if (notification != null) {
                val author = chatNotifier.replyAuthor()
                val notifier = chatNotifier.notifier
                notifier.appendReply(
                    notificationId,
                    notification,
                    author,
                    null,
                    reply,
                    chatNotifier.buildContentIntent(),
                    chatNotifier.replyIntent(notificationId),
                )
            }
        }
    }

    override fun getKoin(): Koin = KoinHolder.koin
}
