/*
 * Styles an author chat row as a follow-on message when invoked: it removes the author name and
 * avatar, then picks the bubble background from the attachment event's middle flag.
 */
package chat.ui

import androidx.core.content.ContextCompat
import model.AttachmentEvent
import extensions.hide
import extensions.invisible
import com.melvinia.beacon.ui.R

internal class AuthorBubbleMiddle(private val holder: ChatAuthorViewHolder, private val state: AttachmentEvent) : () -> Unit {

    override fun invoke() =
        showAgentBubble()

    private fun showAgentBubble() {
        val isMiddle = state.isMiddle()

        holder.binding.run {
            // The name and the avatar go through different extension calls, hide and invisible, so
            // a change here should keep that split.
            authorName.hide()
            authorAvatar.invisible()

            with(bubble) {
                // This is the same choice as in AuthorBubbleInitial, but a middle event gets the
                // middle drawable instead of the initial one.
                background = when (isMiddle) {
                    true -> ContextCompat.getDrawable(root.context, R.drawable.hs_beacon_agent_chat_middle_bubble_bg)
                    else -> ContextCompat.getDrawable(root.context, R.drawable.hs_beacon_agent_chat_normal_bubble_bg)
                }
            }
        }
    }
}
