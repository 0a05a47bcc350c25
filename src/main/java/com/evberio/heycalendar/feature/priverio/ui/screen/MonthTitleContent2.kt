/*
 * Renders a calendar month heading as a rounded row with the month title followed by
 * caller-supplied content, and makes the row clickable only when onClick is set. The month comes
 * from the title passed to invoke, while calendarState supplies the current year that decides
 * whether the year is printed. The content slot receives the same nullable date.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.transition.r_2
import androidx.transition.s_2
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiText
import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import io.sentry.config.a_2
import java.time.LocalDate
import priverio.ui.UiMonthTitle as MonthTitle
import text.rep.FormattedResourceTextRep as StringResourceText
import theme.LocalDimensions as LocalThemeDimens
import theme.LocalTypography as LocalThemeTypography

class MonthTitleContent2(
    val onClick: (() -> Unit)?,
    val calendarState: MonthTitle,
    val content: @Composable RowScope.(LocalDate?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, currentTitle: MonthTitle) {
        // Read once into a local so the null check and the clickable handler use the same value; a
        // null onClick leaves the row without click handling.
        val click = onClick
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(monthTitleCornerRadius()))
                .then(if (click != null) Modifier.clickable(onClick = click) else Modifier)
                .padding(
                    start = LocalThemeDimens.current.spacingLarge,
                    top = LocalThemeDimens.current.spacingSmall,
                    end = LocalThemeDimens.current.spacingSmall,
                    bottom = LocalThemeDimens.current.spacingSmall,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val date = currentTitle.month
            // Example: a date in 2023 while nowYear is 2024 takes the template branch with the
            // month and "2023" as arguments; a null month yields no title.
            val monthTitle = if (date != null) {
                // The year is only shown for months outside the current year.
                val title = if (date.year == calendarState.nowYear) {
                    r_2.I(date.month, DateTimeStyle.Long)
                } else {
                    StringResourceText(
                        R.string.calendar_views_month_title_template_not_this_year,
                        listOf(r_2.I(date.month, DateTimeStyle.Long), date.year.toString()),
                    )
                }
                // The lambda titlecases only the first character of the text and leaves the rest
                // unchanged.
                a_2.R(title) { text -> text.replaceFirstChar { it.titlecase() } }
            } else {
                null
            }
            SetiText(
                monthTitle ?: s_2.O(""),
                style = LocalThemeTypography.current.title,
                maxLines = 1,
            )
            // The content is laid out in the same Row after the title, and it is called even when
            // the date is null.
            content(date)
        }
    }
}
