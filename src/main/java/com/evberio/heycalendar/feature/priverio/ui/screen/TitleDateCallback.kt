/*
 * Wraps a three-argument callback so that the captured target is reset after the delegate runs.
 * Kind 0 resets it by calling target with null, and any other kind by writing null into target as
 * a MutableState. If the delegate throws, the target is left unchanged.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.MutableState
import com.evberio.heycalendar.library.models.models.DayTitleId
import com.evberio.heycalendar.library.models.models.TodoId
import java.time.LocalDate

/** Forwards an id, title and date to [delegate], then clears the pending selection in [target]. */
class TitleDateCallback(
    val kind: Int,
    val delegate: (Any?, Any?, Any?) -> Any?,
    val target: Any?
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val id = p1 as TodoId?
                val title = p2 as String
                val date = p3 as LocalDate
                delegate(id, title, date)
                (target as (Any?) -> Any?).invoke(null)
            }
            else -> {
                val id = p1 as DayTitleId?
                val title = p2 as String?
                val date = p3 as LocalDate
                delegate(id, title, date)
                (target as MutableState<Any?>).value = null
            }
        }
        return Unit
    }
}
