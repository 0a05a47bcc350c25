package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import app.icon.ComposeIconRep
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiComponents
import text.rep.StringResource

/**
 * The first entry of a todo's context menu, which flips its completion: kind 1 is the label ("mark
 * incomplete" for a [checked] todo, else "mark complete"), any other kind its icon.
 */
class DayMenuContent(
    val checked: Boolean,
    val kind: Int,
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // Skips when nothing changed and the composer allows skipping, as the other menu slots do.
        if ((changed and 3) == 2 && (composer as o_2).B()) {
            (composer as o_2).P()
            return
        }
        when (kind) {
            1 -> {
                val label = if (checked) R.string.todo_content_menu_mark_incomplete else R.string.todo_context_menu_mark_complete
                SetiComponents.text(StringResource(label), null, null, null, 0, 0, 0, null, composer, 0, 254)
            }
            else -> {
                val icon = if (checked) Icons.Filled.Close else Icons.Filled.Check
                SetiComponents.icon(ComposeIconRep(icon), null, null, null, null, null, null, null, composer, 48, 252)
            }
        }
    }
}
