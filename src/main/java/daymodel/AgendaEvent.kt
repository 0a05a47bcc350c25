package daymodel

import com.evberio.heycalendar.feature.priverio.model.UiAgendaSize
import text.rep.SearchText

/**
 * An event as the agenda rows show it: its title and details (dimmed together), its size, which
 * gives a large one room below it, and a highlight in highlightColor (packed) when isHighlighted.
 */
interface AgendaEvent {
    val title: SearchText
    val details: SearchText
    val size: UiAgendaSize
    val isDimmed: Boolean
    val isHighlighted: Boolean
    val highlightColor: Long
}
