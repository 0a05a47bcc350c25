/*
 * Hides the image item's author avatar with the invisible extension rather than hide.
 */
package chat.ui

import extensions.invisible

internal class AvatarVisibleLambda(
    private val owner: ImageItemHolder,
) : Function0<Unit> {
    override fun invoke() {
        with(owner.binding) {
            chatItemAuthorAvatar.invisible()
        }
    }
}
