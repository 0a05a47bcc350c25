/*
 * Gives an unfurled chat row's bubble the initial background when invoked.
 */
package chat.ui

import androidx.core.content.ContextCompat
import com.melvinia.beacon.ui.R

internal class ImageBubbleInitial(private val holder: ChatUnfurledViewHolder) : () -> Unit {

    override fun invoke() = showInitialBubble()

    private fun showInitialBubble() {
        holder.binding.run {
            with(bubble) {
                // Unlike the author variant, nothing is checked; the initial drawable is always
                // set.
                background = ContextCompat.getDrawable(root.context, R.drawable.hs_beacon_agent_chat_initial_bubble_bg)
            }
        }
    }
}
