/*
 * Mode 0 is how CalendarGridContent applies its fade and scale states to the card: it builds this
 * class with those two states as `first` and `second`, so their numeric values become the two
 * layer values set through `a` and `i`.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import app.ui.events.Navigate as OpenUrlAction
import app.ui.events.SearchMaps as SearchAction
import app.ui.events.UiAction as TextAction

// Mode 0 applies two animated values to a graphics layer; any other mode dispatches a text action to one of two callbacks.
class AlphaOrActionLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any {
        when (mode) {
            0 -> {
                val scope = p0 as androidx.compose.ui.graphics.D_2
                // In mode 0, `first` and `second` must both be `Y_2` holders whose `h.value` is a
                // Number; any other holder type fails the cast with ClassCastException before
                // anything is set on the layer.
                val alpha = ((first as androidx.compose.animation.core.Y_2).h.value as Number).toFloat()
                val layer = scope as androidx.compose.ui.graphics.U_2
                layer.a(alpha)
                layer.i(((second as androidx.compose.animation.core.Y_2).h.value as Number).toFloat())
                return Unit
            }
            else -> {
                val action = p0 as TextAction
                // The callback mode accepts only the two imported event types: OpenUrlAction hands
                // its url to `first`, SearchAction hands its query to `second`, and any other
                // UiAction subtype throws NoWhenBranchMatchedException.
                when (action) {
                    is OpenUrlAction -> (first as (Any?) -> Any?).invoke(action.url)
                    is SearchAction -> (second as (Any?) -> Any?).invoke(action.query)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
