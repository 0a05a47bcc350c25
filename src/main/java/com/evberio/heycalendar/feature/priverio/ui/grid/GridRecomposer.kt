package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.runtime.k_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.q_2
import app.ui.util.AppHelpers
import com.evberio.heycalendar.feature.priverio.ui.screen.MenuItem

/** The restart lambda of AppHelpers.AddMenuItem (kind 2): composes the item again with its modifier. */
class GridRecomposer(
    private val changed: Int,
    private val kind: Int,
    private val item: Any?,
    private val modifier: q_2?,
) : N6.n_2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AppHelpers.AddMenuItem(item as MenuItem, modifier, composer as k_2, p_2.i0(changed or 1))
        return Unit
    }
}
