package app.conversations.ui

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.ChatViewBinding
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView

/*
 * A conversation row binds through the shared ChatViewBinding (its first constructor); these are
 * the row's views that the binding keeps under the escalation sheet's names.
 */

/** The participants' avatars (participants). */
internal val ChatViewBinding.agentsView: AgentsView get() = escalationFeedbackThanks as AgentsView

/** The thread count (totalThreads). */
internal val ChatViewBinding.view: TextView get() = searchIcon as TextView

/** The unread dot (unreadIndicator). */
internal val ChatViewBinding.unreadIndicator: ImageView get() = imageView
