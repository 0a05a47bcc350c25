/*
 * Handles a reply typed into a conversation notification in the same steps as the chat reply path,
 * but keyed by a conversation id taken from the intent. The reply goes to the conversation syncer
 * on the IO context. The matching notification is then looked up and the reply appended, with the
 * author, content intent and reply intent all built for that conversation. Intents with another
 * action or no conversation id are dropped before any work is launched.
 */
package app.reply

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import app.conversations.ConversationSyncer
import app.notification3.ConversationNotifier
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

internal class ConversationReplyReceiver(
    private val uiContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) : KoinComponent {

    private val conversationSyncer: ConversationSyncer by inject()
    private val conversationNotifier: ConversationNotifier by inject()
    private val scope = GlobalScope + CoroutineExceptionHandler { _, _ -> }

    fun handleReply(
        context: Context,
        intent: Intent,
    ) {
        // This is started before the action check, so intents that are later ignored still trigger
        // it.
        KoinStarter.start(context, KoinStarter.modules)

        if ("com.melvinia.beacon.ui.ACTION_REPLY" != intent.action) {
            return
        }

        val notificationId = intent.getIntExtra("android.intent.extra.NOTIFICATION_ID", 0)
        // If the conversation id extra is missing, the method returns without launching anything,
        // because the send and every notifier call below need that id.
        val conversationId = intent.getStringExtra("com.melvinia.beacon.ui.EXTRA_CONVERSATION_ID") ?: return
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        val reply: String = remoteInput?.getCharSequence("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY").toString()

        scope.launch(uiContext) {
            withContext(ioContext) {
                // This runs on the IO context and must return before the notification update below
                // runs on the UI context.
                conversationSyncer.sendReply(conversationId, reply, emptyList())
            }
            // Show the sent reply in the notification it was typed into
            val notification = conversationNotifier.notificationFinder.findNotification(notificationId)
            if (notification != null) {
                val author = conversationNotifier.replyAuthor(conversationId)
                val notifier = conversationNotifier.notifier
                notifier.appendReply(
                    notificationId,
                    notification,
                    author,
                    null,
                    reply,
                    conversationNotifier.buildContentIntent(conversationId),
                    conversationNotifier.replyIntent(notificationId, conversationId),
                )
            }
        }
    }

    override fun getKoin(): Koin = KoinHolder.koin
}
