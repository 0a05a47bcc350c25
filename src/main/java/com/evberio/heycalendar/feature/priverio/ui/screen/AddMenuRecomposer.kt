package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.k_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.q_2
import app.ui.util.AppHelpers

/** The restart lambda of AppHelpers.FloatingAddMenu (kind 0): composes the menu again with the same arguments. */
class AddMenuRecomposer(
    private val alignment: MenuAlignment,
    private val onAddEvent: N6.a_2,
    private val onAddTodo: N6.a_2,
    private val onShowJournal: N6.a_2,
    private val modifier: q_2?,
    private val changed: Int,
    private val kind: Int,
) : N6.n_2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AppHelpers.FloatingAddMenu(alignment, onAddEvent, onAddTodo, onShowJournal, modifier, composer as k_2, p_2.i0(changed or 1))
        return Unit
    }
}
