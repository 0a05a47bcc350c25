/*
 * Makes the bubble's author avatar invisible and sets the bubble background, using the middle
 * drawable for grouped events and the normal one otherwise.
 */
package chat.ui

import android.content.Context
import androidx.core.content.ContextCompat
import com.melvinia.beacon.ui.R
import model.AttachmentEvent2
import extensions.invisible

internal class MiddleBubbleLambda(
    private val owner: ChatBubbleHolder,
    private val event: AttachmentEvent2,
) : Function0<Unit> {
    override fun invoke() {
        with(owner.binding) {
            chatItemAuthorAvatar.invisible()
            val context: Context = bubbleRoot.context
            // For example, an event with isGrouped true gets
            // hs_beacon_agent_chat_middle_bubble_bg, and one with false gets the normal bubble
            // background.
            bubbleBackground.background =
                ContextCompat.getDrawable(
                    context,
                    if (event.isGrouped) {
                        R.drawable.hs_beacon_agent_chat_middle_bubble_bg
                    } else {
                        R.drawable.hs_beacon_agent_chat_normal_bubble_bg
                    },
                )
        }
    }
}
