/*
 * An error callback that forwards to the image holder's onError.
 */
package chat.ui


internal class ImageOnErrorReference(
    private val receiver: ImageItemHolder,
) : Function0<Unit> {
    override fun invoke() {
        receiver.onError()
    }
}
