/*
 * A callback that runs the image holder's onError when invoked.
 */
package chat.ui


internal class AgentOnErrorReference(
    private val receiver: ImageItemHolder,
) : Function0<Unit> {
    override fun invoke() {
        with(receiver) { onError() }
    }
}
