package com.melvinia.beacon.internal.presentation.common.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.melvinia.beacon.ui.R

/**
 * The chat's composer: the message field, attach (while the chat takes files) and send. The chat
 * screen hears what is sent ([onSend]), a file asked for ([onAttach]) and whether the customer is
 * typing ([onTyping], on each edit).
 */
class ChatComposerBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onSend: ((String) -> Unit)? = null
    var onAttach: (() -> Unit)? = null
    var onTyping: ((Boolean) -> Unit)? = null

    private val message: EditText
    private val attach: View
    private val send: View

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.hs_beacon_view_chat_composer, this)
        message = requireViewById<EditText>(R.id.hs_beacon_chat_message)
        attach = requireViewById<View>(R.id.hs_beacon_chat_attach)
        send = requireViewById<View>(R.id.hs_beacon_chat_send)
        message.doAfterTextChanged { onTyping?.invoke(!it.isNullOrEmpty()) }
        attach.setOnClickListener { onAttach?.invoke() }
        send.setOnClickListener {
            val text = message.text.toString()
            if (text.isNotBlank()) {
                message.setText("")
                onSend?.invoke(text)
            }
        }
    }

    /** Whether the chat takes files now: attach shows. */
    var attachmentsEnabled: Boolean
        get() = attach.visibility == VISIBLE
        set(value) {
            attach.visibility = if (value) VISIBLE else GONE
        }

    /** Nothing is sent or attached while disabled (the chat is being created or a file sent). */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        send.isEnabled = enabled
        attach.isEnabled = enabled
    }
}
