package conversations

import android.app.NotificationManager
import android.content.Context
import kotlin.math.abs

/**
 * Remembers the conversation the screen shows; its reply notification goes away, it is read now.
 */
class ConversationCache(private val context: Context) {
    fun store(conversationId: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(abs(conversationId.hashCode()))
    }
}
