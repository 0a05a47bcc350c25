/*
 * Applies the initial-bubble background drawable to a bubble holder and shows the event author's
 * avatar.
 */
package chat.ui

import androidx.core.content.ContextCompat
import com.melvinia.beacon.ui.R
import model.AttachmentEvent2
import extensions.show

internal class InitialBubbleLambda(
    private val owner: ChatBubbleHolder,
    private val event: AttachmentEvent2,
) : Function0<Unit> {
    override fun invoke() {
        with(owner.binding) {
            bubbleBackground.background =
                ContextCompat.getDrawable(
                    bubbleRoot.context,
                    R.drawable.hs_beacon_agent_chat_initial_bubble_bg,
                )
            // Unlike AvatarRenderLambda, this passes the author's name rather than the initials as
            // the second argument.
            chatItemAuthorAvatar.renderAvatarOrInitials(
                event.author.avatarUrl,
                event.author.name,
            )
            chatItemAuthorAvatar.show()
        }
    }
}
