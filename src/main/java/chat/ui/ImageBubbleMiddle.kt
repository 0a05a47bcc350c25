/*
 * Styles an unfurled chat row's bubble when invoked, using the middle background when the flag is
 * set and the normal one otherwise.
 */
package chat.ui

import androidx.core.content.ContextCompat
import com.melvinia.beacon.ui.R

internal class ImageBubbleMiddle(private val holder: ChatUnfurledViewHolder, private val isMiddle:Boolean) : () -> Unit {

    override fun invoke() = showMiddleBubble()

    private fun showMiddleBubble() {
        holder.binding.run {
            with(bubble) {
                // The flag is fixed at construction rather than read from an event, so the caller
                // decides the position.
                background = when (isMiddle) {
                    true -> ContextCompat.getDrawable(root.context, R.drawable.hs_beacon_agent_chat_middle_bubble_bg)
                    else -> ContextCompat.getDrawable(root.context, R.drawable.hs_beacon_agent_chat_normal_bubble_bg)
                }
            }
        }
    }
}
