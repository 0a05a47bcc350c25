package priverio.ui

import com.evberio.heycalendar.library.models.models.DayTitleId
import text.rep.LiteralTextRep

/**
 * A day's own title, with the id the rename dialog needs to change or clear it.
 */
data class CustomTitle(
    val id: DayTitleId,
    val title: LiteralTextRep,
)
