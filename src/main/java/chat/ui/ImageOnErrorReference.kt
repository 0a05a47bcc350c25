package chat.ui

import kotlin.jvm.functions.Function0

internal class ImageOnErrorReference(
    private val receiver: ImageItemHolder,
) : Function0<Unit> {
    override fun invoke() {
        // Leaves the error presentation to the holder's onError.
        receiver.onError()
    }
}
