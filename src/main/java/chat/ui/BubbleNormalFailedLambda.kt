/*
 * Callable that sets a media holder's bubble background to the normal failed drawable, taking the
 * context from the content view; either cast throws if the binding's views have other types.
 */
package chat.ui

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvinia.beacon.ui.R

internal class BubbleNormalFailedLambda(
    private val holder: MediaViewHolder,
) : Function0<Unit> {
    override fun invoke() {
        val binding = holder.binding
        (binding.bubble as FrameLayout).background = ContextCompat.getDrawable(
            (binding.content as ConstraintLayout).context,
            R.drawable.hs_beacon_customer_chat_normal_bubble_failed_bg
        )
    }
}
