package com.melvinia.beacon.internal.presentation.push.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reply.ChatReplyReceiver

/** The reply action of a chat notification: hands the typed reply to [ChatReplyReceiver]. */
internal class ChatNotificationReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ChatReplyReceiver().handleReply(context, intent)
    }
}
