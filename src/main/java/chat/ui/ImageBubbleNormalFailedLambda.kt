/*
 * Callable that sets an image holder's bubble background to the normal failed drawable, taking the
 * context from the binding's container view; either cast throws if those views have other types.
 */
package chat.ui

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvinia.beacon.ui.R

internal class ImageBubbleNormalFailedLambda(
    private val holder: ImageViewHolder,
) : Function0<Unit> {
    override fun invoke() {
        val binding = holder.binding
        (binding.bubble as FrameLayout).background = ContextCompat.getDrawable(
            (binding.container as ConstraintLayout).context,
            R.drawable.hs_beacon_customer_chat_normal_bubble_failed_bg
        )
    }
}
