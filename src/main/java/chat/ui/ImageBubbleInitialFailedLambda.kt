/*
 * Callable that sets an image holder's bubble background to the initial failed drawable, taking
 * the context from the container view; either cast throws if the binding views differ in type.
 */
package chat.ui

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvinia.beacon.ui.R

internal class ImageBubbleInitialFailedLambda(private val holder: ImageViewHolder) : Function0<Unit> {
    override fun invoke() {
        val binding = holder.binding
        (binding.bubble as FrameLayout).background = ContextCompat.getDrawable(
            (binding.container as ConstraintLayout).context,
            R.drawable.hs_beacon_customer_chat_initial_bubble_failed_bg
        )
    }
}
