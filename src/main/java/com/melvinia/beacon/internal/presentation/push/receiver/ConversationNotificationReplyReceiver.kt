package com.melvinia.beacon.internal.presentation.push.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reply.ConversationReplyReceiver

/** The reply action of a conversation notification: hands the typed reply to [ConversationReplyReceiver]. */
internal class ConversationNotificationReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ConversationReplyReceiver().handleReply(context, intent)
    }
}
