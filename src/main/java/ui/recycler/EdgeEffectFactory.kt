/*
 * Supplies RecyclerView overscroll effects: EdgeEffectFactory tints only the bottom edge with the
 * theme's primary color and returns BeaconEdgeEffect for the other edges, while
 * ColoredEdgeEffectFactory tints every edge with that color.
 */
package ui.recycler

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import resources.ChatHeaderTheme

class EdgeEffectFactory(private val colors: ChatHeaderTheme) :
    RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        return if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM) {
            EdgeEffect(view.context).apply { setColor(colors.primary) }
        } else BeaconEdgeEffect(view.context)
    }
}

class ColoredEdgeEffectFactory(private val colors: ChatHeaderTheme) :
    RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        return EdgeEffect(view.context).apply { setColor(colors.primary) }
    }
}
