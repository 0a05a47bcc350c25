/*
 * A load-success callback that only hides the holder's loading indicator.
 */
package chat.ui

import extensions.hide

internal class ImageOnSuccessReference(
    private val receiver: ImageItemHolder,
) : Function0<Unit> {
    override fun invoke() {
        with(receiver.binding) {
            chatItemLoading.hide()
        }
    }
}
