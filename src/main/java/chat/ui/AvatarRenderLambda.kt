/*
 * Renders the event author's avatar from its URL and initials, then makes the avatar view visible.
 */
package chat.ui

import model.AttachmentEvent2
import extensions.show

internal class AvatarRenderLambda(
    private val owner: ImageItemHolder,
    private val event: AttachmentEvent2,
) : Function0<Unit> {
    override fun invoke() {
        owner.binding.chatItemAuthorAvatar.renderAvatarOrInitials(
            event.author.avatarUrl,
            event.author.initials,
        )
        owner.binding.chatItemAuthorAvatar.show()
    }
}
