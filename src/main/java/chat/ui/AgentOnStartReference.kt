/*
 * A load-start callback that hides the image container and shows the loading indicator.
 */
package chat.ui

import extensions.hide
import extensions.show

internal class AgentOnStartReference(
    private val receiver: ImageItemHolder,
) : Function0<Unit> {
    override fun invoke() {
        with(receiver.binding) {
            chatItemImageContainer.hide()
            chatItemLoading.show()
        }
    }
}
