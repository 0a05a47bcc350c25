/*
 * Writes the argument it receives into one held MutableState, with caseIndex choosing how: most
 * cases store it as is, case 3 also bumps a counter, case 8 only clears on focus loss, and the
 * rest store whether the text wraps.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult
import com.evberio.heycalendar.feature.priverio.ui.days.IndexedValue
import priverio.ui.DaySelection

class StateSetterAction(private val state: MutableState<Any?>, private val caseIndex: Int) : N6.k_2 {
    /** The same over a state of the decompiled code (an l0_2 over the real state). */
    @Suppress("UNCHECKED_CAST")
    constructor(state: androidx.compose.runtime.e0_2<*>, caseIndex: Int) :
        this((state as androidx.compose.runtime.l0_2<*>).real as MutableState<Any?>, caseIndex)

    override fun invoke(p1: Any?): Any? {
        val state = this.state
        when (caseIndex) {
            0 -> state.value = p1
            1 -> state.value = p1
            2 -> state.value = p1
            3 -> {
                val value = state.value as IndexedValue<DaySelection>
                // The index grows by one on every call, for example from 4 to 5, even for the same
                // selection; the state must already hold an IndexedValue.
                state.value = IndexedValue(value.index + 1, p1 as DaySelection)
            }
            4 -> state.value = p1
            5 -> state.value = p1
            6 -> state.value = p1
            7 -> state.value = p1
            // Gaining focus leaves the state untouched, so this case never writes true.
            8 -> if ((p1 as FocusState).isFocused.not()) {
                state.value = false
            }
            9 -> state.value = p1
            10 -> state.value = p1
            11 -> state.value = p1
            // Case 12 and every unlisted index store true for two or more lines and false for one.
            12 -> state.value = (p1 as TextLayoutResult).multiParagraph.lineCount > 1
            else -> state.value = (p1 as TextLayoutResult).multiParagraph.lineCount > 1
        }
        return Unit
    }
}
