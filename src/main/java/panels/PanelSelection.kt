package panels

import androidx.compose.animation.core.MutableTransitionState

/** A panel of the calendar screen picked to show, with the state of its showing (CalendarScreenContentLambda's scrim). */
class PanelSelection(private val visibleState: MutableTransitionState<Boolean>) {
    fun value(): MutableTransitionState<Boolean> = visibleState
}
