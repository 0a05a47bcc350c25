/*
 * Month title state: an optional month date, the current year and the scroll direction.
 */
package priverio.ui

import com.evberio.heycalendar.feature.priverio.model.UiMonthTitle.ScrollDirection
import java.time.LocalDate

data class UiMonthTitle(
    val month: LocalDate?,
    val nowYear: Int,
    val scrollDirection: ScrollDirection
)
