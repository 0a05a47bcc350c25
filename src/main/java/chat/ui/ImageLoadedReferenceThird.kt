package chat.ui

import extensions.show

// Reference to the holder's onSuccessLoadingImage: shows the item view.
internal class ImageLoadedReferenceThird(
    private val receiver: Any,
) : Function0<Unit> {
    /**
     * The receiver must be an ImageViewHolder, or invoke throws ClassCastException.
     */
    override fun invoke() {
        (receiver as ImageViewHolder).itemView.show()
    }
}
