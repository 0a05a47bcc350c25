/*
 * Shows a month picker: a full-window dialog with a year header and that year's months in rows of
 * three, each cell holding the month label, a stack of tilted images and tilted caption labels.
 * YearPickerDialog turns the chosen date into a YearMonth and hands it, with the years, to
 * MonthPager. MonthGrid draws the header and the column dividers and splits the months into rows
 * for WeekRow. WeekRow makes each cell clickable or dims it, and picks its highlight. DayCell lays
 * out the label, EventDots and EventLabels. All tilts come from the shared waveOffsets table,
 * indexed by month number and position, and the sizes derive from a 120dp unit.
 */
@file:JvmName("CalendarScreenKt")

package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import app.theme.ThemeColors
import app.theme.ThemeLocals
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evberio.heycalendar.feature.priverio.ui.grid.HighlightBorderWidth
import com.evberio.heycalendar.feature.priverio.ui.grid.drawCurrentDayHighlight
import com.evberio.shared.library.seti.component.AutoSizeText
import com.evberio.shared.library.seti.component.ClickableBox
import com.evberio.shared.library.seti.component.LoadImage
import com.evberio.shared.library.seti.component.shapedBackground
import com.bumptech.glide.c_2
import app.ui.helpers.callComposableFor
import theme.SetiTheme as AppTheme
import effect.highlightMarker
import app.icon.UrlIconRep as ImageRepresentation
import priverio.ui.CustomTitle as MonthEvent
import priverio.ui.UiMonth as MonthItem
import priverio.ui.YearItem
import color.ColorValue as TextColor
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalAlphas as LocalOpacity
import theme.LocalTypography
import java.time.LocalDate
import java.time.YearMonth

// ============================================================================
// Layout Constants
// ============================================================================

val yearHeaderHeight: Dp = 0.5f * 120.dp

/**
 * Three 120dp units give 360dp; dialogMaxWidth reads this value.
 */
val gridHeight: Dp = 3 * 120.dp

/**
 * Four 120dp rows plus the 60dp year header (half a unit) give 540dp; dialogMaxHeight reads this
 * value.
 */
val gridWithHeaderHeight: Dp = 120.dp * 4 + yearHeaderHeight

/** The rounded corners of the month title: the theme's corner radius. */
@Composable
internal fun monthTitleCornerRadius(): Dp = LocalDimensions.current.cornerRadius

/** The theme's corner radius as a raw Dp, for the decompiled callers (the add menu, the month navigation). */
fun cornerRadius(composer: Composer): Float = callComposableFor(composer) { monthTitleCornerRadius() }.value

/** The month navigation's greatest width, as a raw Dp: its three columns of months, 120dp each. */
@JvmField
val dialogMaxWidth: Float = gridHeight.value

/** The month navigation's greatest height, as a raw Dp: its four rows of months under the year header. */
@JvmField
val dialogMaxHeight: Float = gridWithHeaderHeight.value

/** The month navigation's border: the theme's divider color, packed. */
fun borderColor(composer: Composer): Long = ((composer as o_2).k(ThemeLocals.LocalColors) as ThemeColors).divider

// Rotation angles, in degrees, for the stacked images and labels of a month.
val waveOffsets: List<Float> = listOf(2f, -6f, 10f, -14f, 6f, -10f, 14f, -2f)

// ============================================================================
// Year Picker Dialog
// ============================================================================

@Composable
fun YearPickerDialog(
    visible: Boolean,
    years: List<YearItem>,
    date: LocalDate?,
    onSubmit: (MonthItem) -> Unit,
    onCancel: () -> Unit,
) {
    // Nothing is composed while visible is false. Dismissing only calls onCancel, so the dialog
    // stays on screen until the caller passes visible = false.
    if (visible) {
        // The dialog content is wrapped in AppTheme so the Local* values read below resolve inside
        // the dialog's own window.
        AppTheme {
            // With usePlatformDefaultWidth off, the dialog is not held to the platform's default
            // width, so the fillMaxSize Box can span the window.
            Dialog(
                onDismissRequest = onCancel,
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // The opaque background covers the whole dialog area behind the pager.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalColors.current.background)
                ) {
                    // A null date gives a null viewMonth. Otherwise only year and month are kept,
                    // so 2024-03-15 becomes 2024-03 and the day is dropped.
                    MonthPager(
                        months = years,
                        viewMonth = date?.let { YearMonth.of(it.year, it.monthValue) },
                        onMonthClick = onSubmit,
                    )
                }
            }
        }
    }
}

// ============================================================================
// Week Row Composable
// ============================================================================

@Composable
internal fun WeekRow(
    week: List<MonthItem>,
    month: YearMonth?,
    onMonthClick: (MonthItem) -> Unit,
    modifier: Modifier
) {
    // Each cell weighs 1, so a row of three splits the width into thirds. A shorter last chunk
    // splits it evenly among fewer cells.
    Row(
        modifier = modifier
    ) {
        // Cells are composed in list order, so the order of a row's months is their left-to-right
        // order.
        week.forEach { item ->
            val cellInteraction = when {
                // A disabled month gets no click handler, only the theme's disabled alpha, so it
                // can never reach onMonthClick.
                item.enabled -> Modifier.clickable(
                    onClick = { onMonthClick(item) }
                )
                else -> Modifier.alpha(LocalOpacity.current.disabled)
            }

            // clipToBounds comes first, so the tilted images, labels and shadows inside the cell
            // are cut at the cell's edge and don't spill into neighbours.
            val cellModifier = androidx.compose.foundation.layout.c_2.h(
                Modifier
                    .clipToBounds()
                    .then(cellInteraction)
                    .weight(1f, fill = true)
            )

            // The checks run in order, so a month that is both selected and current gets only the
            // selected highlight. Both variants are inset by half of HighlightBorderWidth and use
            // getIndicatorSize for their corners.
            val selectedBorder = when {
                // A month equal to the passed YearMonth counts as selected. With a null month, no
                // cell matches.
                month == item.value -> Modifier
                    .padding(HighlightBorderWidth / 2f)
                    .drawCurrentDayHighlight(cornerRadius = getIndicatorSize())
                // The current month, when not selected, gets a plain foreground border instead of
                // drawCurrentDayHighlight.
                item.containsToday -> Modifier
                    .padding(HighlightBorderWidth / 2f)
                    .border(
                        width = HighlightBorderWidth,
                        color = LocalColors.current.foreground,
                        shape = RoundedCornerShape(getIndicatorSize())
                    )
                else -> Modifier
            }

            // The highlight is chained after the clipping modifier, so it is clipped with the rest
            // of the cell.
            DayCell(
                month = item,
                modifier = cellModifier.then(selectedBorder)
            )
        }
    }
}

// ============================================================================
// Month Grid Composable
// ============================================================================

@Composable
internal fun MonthGrid(
    page: YearItem,
    month: YearMonth?,
    onMonthClick: (MonthItem) -> Unit,
    onYearBack: (() -> Unit)?,
    onYearForward: (() -> Unit)?,
    modifier: Modifier
) {
    // The header sits above the rows in one Column, so the grid's height is the header plus
    // however many rows the chunking yields.
    Column(
        modifier = modifier,
    ) {
        // The colour is read here, during composition, because the drawBehind lambda below is not
        // composable and cannot read composition locals.
        val lineColor = getSelectedColor()
        // The header is given exactly yearHeaderHeight, matching the 60dp counted into
        // gridWithHeaderHeight.
        MonthHeader(
            page = page,
            onYearBack = onYearBack,
            onYearForward = onYearForward,
            modifier = Modifier
                .fillMaxWidth()
                .height(yearHeaderHeight)
                .background(LocalColors.current.background.copy(alpha = LocalOpacity.current.muted))
        )
        // The dividers are drawn behind the rows and span only the rows' area, not the header.
        Column(
            modifier = Modifier
                .drawBehind {
                    // Divider lines between the three month columns
                    val columnWidth = size.width / 3
                    // Only columns 1 and 2 get a line, so there are two inner dividers and no
                    // outer edges.
                    for (column in 1 until 3) {
                        // For a 360px wide grid, columnWidth is 120, so the lines fall at x = 120
                        // and x = 240.
                        val x = columnWidth * column
                        drawLine(lineColor, Offset(x, 0f), Offset(x, size.height))
                    }
                }
        ) {
            // Chunking is remembered per page, so it reruns only when the page changes. Twelve
            // months give four rows of three, and a count that isn't a multiple of three leaves a
            // short last row.
            val rows = remember(page) { page.months.chunked(3) }
            // Every row gets the same selected month and click callback; only its three months
            // differ.
            rows.forEach { weekMonths ->
                WeekRow(
                    week = weekMonths,
                    month = month,
                    onMonthClick = onMonthClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

// ============================================================================
// Month Header Composable
// ============================================================================

@Composable
internal fun MonthHeader(
    page: YearItem,
    onYearBack: (() -> Unit)?,
    onYearForward: (() -> Unit)?,
    modifier: Modifier
) {
    // The title takes the width left over between the two side slots via weight(1f).
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Year navigation back button
        when (onYearBack) {
            // A null back callback drops the arrow, and a Spacer built from the theme's
            // iconButtonSize takes its place.
            null -> Spacer(
                androidx.compose.foundation.layout.n0_2.o(LocalDimensions.current.iconButtonSize, Modifier)
            )
            else -> ClickableBox(
                onClick = onYearBack,
                icon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null) }
            )
        }

        // Year title
        AutoSizeText(
            text = page.title,
            style = LocalTypography.current.headline,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f)
        )

        // Year navigation forward button
        when (onYearForward) {
            // The forward slot mirrors the back one: no callback means a Spacer, never a disabled
            // arrow.
            null -> Spacer(
                androidx.compose.foundation.layout.n0_2.o(LocalDimensions.current.iconButtonSize, Modifier)
            )
            else -> ClickableBox(
                onClick = onYearForward,
                icon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
            )
        }
    }
}

// ============================================================================
// Event Dots Composable
// ============================================================================

@Composable
internal fun EventDots(month: ArrayList<ImageRepresentation?>, monthValue: Int, modifier: Modifier) {
    // All images are centred in one Box on top of each other, and later ones are drawn over
    // earlier ones.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Each tilt is waveOffsets[(index + monthValue) % 8]. For March (3), image 0 takes -14°
        // and image 1 takes 6°. The rotation comes before the border and shadow, so both turn with
        // the image.
        month.forEachIndexed { index, icon ->
            LoadImage(
                image = icon,
                contentDescription = null,
                modifier = Modifier
                    .rotate(waveOffsets[(index + monthValue) % waveOffsets.size])
                    .border(1.dp, LocalColors.current.foreground.copy(alpha = LocalOpacity.current.subtle))
                    .shadow(
                        2.dp,
                        ambientColor = Color.Black,
                        spotColor = Color.Black
                    )
            )
        }
    }
}

// ============================================================================
// Event Labels Composable
// ============================================================================

@Composable
internal fun EventLabels(events: List<MonthEvent?>, monthValue: Int, modifier: Modifier) {
    // The labels are stacked at the centre of one Box, the same way as the images.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A null event or null title skips only that element. Its index is still used up, so the
        // later labels keep the tilt slots they would have had.
        events.forEachIndexed { index, event ->
            val title = event?.title ?: return@forEachIndexed
            // compositeOver blends the translucent foreground onto the background into one opaque
            // colour, so the label's surface doesn't show through the text.
            val textColor = TextColor(
                c_2.D().foreground.copy(alpha = c_2.A().subtle).compositeOver(c_2.D().background)
            )
            // A 1sp line height keeps the two allowed lines packed tightly inside the small label.
            val labelStyle = LocalTypography.current.caption.copy(lineHeight = 1.sp)
            // Label tilts are shifted one slot from the images and scaled by 0.66. For March,
            // label 0 takes waveOffsets[4] = 6°, giving 3.96°. Padding comes after the shaped
            // background, so the text is inset from its border.
            AutoSizeText(
                text = title,
                modifier = Modifier
                    .rotate(waveOffsets[(monthValue + 1 + index) % waveOffsets.size] * 0.66f)
                    .shadow(
                        2.dp,
                        ambientColor = Color.Black,
                        spotColor = Color.Black
                    )
                    .shapedBackground(
                        RoundedCornerShape(c_2.I().spacingExtraSmall),
                        c_2.D().surface,
                        BorderStroke(1.dp, c_2.D().foreground.copy(alpha = c_2.A().muted))
                    )
                    .padding(c_2.I().spacingExtraSmall),
                color = textColor,
                style = labelStyle,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}

// ============================================================================
// Day Cell Composable
// ============================================================================

/** One month's cell on its own (GridComposableDispatcher kind 4): the same cell as in the year's grid. */
@Composable
internal fun MonthView(month: MonthItem, modifier: Modifier) = DayCell(month, modifier)

/**
 * The Column fills the cell with the label and then the images. EventLabels comes after the Column
 * in the Box, so the labels are drawn over the images.
 */
@Composable
internal fun DayCell(month: MonthItem, modifier: Modifier) {
    val yearMonth = month.value
    val images = month.backgroundImages
    Box(
        modifier = modifier
    ) {
        // matchParentSize gives the Column the Box's size without adding to the size the Box
        // measures.
        Column(
            modifier = Modifier.matchParentSize()
        ) {
            // The label shows month.month as given; it is not formatted from the YearMonth.
            val numberLabel = month.month
            val labelStyle = LocalTypography.current.title
            // The current month inverts its label: background-coloured text on the highlightMarker
            // drawn behind it.
            val isCurrentMonth = month.containsToday
            val labelColor = when {
                isCurrentMonth -> c_2.D().background
                else -> c_2.D().foreground
            }
            // The label is inset by the small spacing from the cell's top-start corner.
            AutoSizeText(
                text = numberLabel,
                modifier = Modifier
                    .padding(
                        start = c_2.I().spacingSmall,
                        top = c_2.I().spacingSmall
                    )
                    .then(
                        when {
                            // highlightMarker is applied only to the current month's label.
                            isCurrentMonth -> Modifier.highlightMarker(1.4f)
                            else -> Modifier
                        }
                    ),
                color = TextColor(labelColor),
                style = labelStyle,
            )

            // The month number (1 to 12) seeds the tilts, so a given month always gets the same
            // angles whatever its year.
            val monthValue = yearMonth.month.value

            // The bottom padding is larger than the top, which keeps the image stack clear of the
            // cell's lower edge where labels can sit.
            EventDots(
                month = images,
                monthValue = monthValue,
                modifier = androidx.compose.foundation.layout.u_2.a(Modifier.fillMaxWidth())
                    .then(
                        when {
                            // When the month has custom titles, the image stack is lifted by the
                            // small spacing, leaving more room for the labels below it.
                            month.customTitles.isNotEmpty() -> Modifier.offset(y = -c_2.I().spacingSmall)
                            else -> Modifier
                        }
                    )
                    .padding(
                        start = c_2.I().spacingExtraSmall,
                        top = c_2.I().spacingMedium,
                        end = c_2.I().spacingExtraSmall,
                        bottom = c_2.I().spacingLarge
                    )
            )
        }

        // This is the same month number as monthValue, so labels and images share one tilt
        // sequence, offset by one slot in EventLabels.
        val labelMonthValue = yearMonth.month.value

        // With images, the labels are aligned to the bottom centre. Without images, they are
        // centred and pushed down by the extra-large spacing so they clear the month label.
        EventLabels(
            events = month.customTitles,
            monthValue = labelMonthValue,
            modifier = Modifier
                .align(if (images.isNotEmpty()) Alignment.BottomCenter else Alignment.Center)
                .padding(top = if (images.isEmpty()) c_2.I().spacingExtraLarge else 0.dp)
                .matchParentSize()
                .padding(
                    start = c_2.I().spacingSmall,
                    end = c_2.I().spacingSmall,
                    bottom = c_2.I().spacingSmall
                )
        )
    }
}

// ============================================================================
// Helper Functions
// ============================================================================

@Composable internal fun getIndicatorSize(): Dp = LocalDimensions.current.spacingMedium
/**
 * This colour is the grid's divider colour at subtle alpha, and MonthGrid uses it for the column
 * lines.
 */
@Composable internal fun getSelectedColor(): Color =
    LocalColors.current.divider.copy(alpha = LocalOpacity.current.subtle)
