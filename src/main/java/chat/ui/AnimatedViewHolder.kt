/*
 * Base view holder for chat rows that offers a shared extension to set a view group's top margin
 * to a 16 dp default or a 6 dp compact spacing, then run the optional callback for that mode.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.applyMargin
import extensions.dpToPx

abstract class AnimatedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        val defaultMargin = dpToPx(16)
        val compactMargin = dpToPx(6)

        /**
         * Despite its name, this sets the top margin, not padding, and never animates; the
         * callback runs only after the margin is applied.
         */
        fun ViewGroup.animatePadding(
            compactMode: Boolean,
            onCompactModeApplied: (() -> Unit)? = null,
            onDefaultModeApplied: (() -> Unit)? = null
        ) {
            if (compactMode) {
                applyMargin(top = compactMargin)
                onCompactModeApplied?.invoke()
            } else {
                applyMargin(top = defaultMargin)
                onDefaultModeApplied?.invoke()
            }
        }
    }
}
