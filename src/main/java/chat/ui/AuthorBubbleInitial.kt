/*
 * Styles an author chat row's bubble when invoked: it picks the bubble background from the
 * attachment event's middle flag and always shows the author avatar.
 */
package chat.ui

import androidx.core.content.ContextCompat
import model.AttachmentEvent
import extensions.show
import com.melvinia.beacon.ui.R

internal class AuthorBubbleInitial(private val holder: ChatAuthorViewHolder, private val state: AttachmentEvent) : () -> Unit {

    override fun invoke() =
        showInitialBubble()

    private fun showInitialBubble() {
        val isMiddle = state.isMiddle()

        holder.binding.run {
            with(bubble) {
                // A middle event gets the initial background and any other event gets the normal
                // one, so false and true never share a drawable here.
                background = when (isMiddle) {
                    true -> ContextCompat.getDrawable(root.context, R.drawable.hs_beacon_agent_chat_initial_bubble_bg)
                    else -> ContextCompat.getDrawable(root.context, R.drawable.hs_beacon_agent_chat_normal_bubble_bg)
                }
            }

            authorAvatar.show()
        }
    }
}
