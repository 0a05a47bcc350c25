/*
 * Shows one calendar event's details in a modal dialog: calendar name, title, date range, optional
 * property rows and edit/hide buttons. EventDetailDialog composes only when the state carries an
 * event, tints the top of the surface with the accent colour, and hands the event to EventDetail,
 * which stacks the rows in a Column. Long-pressing the title or the dates copies that text to the
 * system clipboard. Edit dismisses the dialog through onHide before passing the full state to
 * onEdit, while property rows report UiAction values through onAction.
 */
@file:JvmName("EventDetailViewKt")

package com.evberio.heycalendar.feature.eventdetail.ui

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiDialog
import com.evberio.shared.library.seti.component.SetiDialogSurface
import com.evberio.shared.library.seti.component.ThemedText

import app.calendar.colors.CalendarColorMapper
import app.ui.events.UiAction
import app.ui.events.UiEventDetail
import app.ui.events.UiEventDetailState
import text.rep.FormattedResourceTextRep as FormattedText
import text.rep.StringResource as ResourceText
import theme.LocalColors
import theme.LocalDimensions as LocalSpacing
import theme.LocalTypography

/**
 * Upper bound only; the surface may be narrower but never wider.
 */
val dialogWidth = 480.dp
/**
 * Not the dialog's height, only the span over which the accent tint fades out.
 */
val dialogHeight = 180.dp

@Composable
fun EventDetailDialog(
    state: UiEventDetailState,
    onEdit: (UiEventDetailState) -> Unit,
    onHide: () -> Unit,
    onAction: (UiAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // With a null event nothing is composed, so no dialog appears.
    if (state.event != null) {
        SetiDialog(onDismissRequest = onHide) {
            val color = LocalColors.current.accent
            SetiDialogSurface(modifier = modifier.widthIn(max = dialogWidth)) {
                val density = LocalDensity.current
                // The tint fades out over the top dialogHeight of the surface.
                val gradientEndY = with(density) { dialogHeight.toPx() }
                // Example: at density 2.0 the gradient runs from 40% accent at y=0 to transparent
                // at 360 px, and the default clamp keeps it transparent below that.
                val topColor = color.copy(alpha = 0.4f)
                val bottomColor = color.copy(alpha = 0.0f)
                // Edit hides first, then passes the whole state, not just the event, so the caller
                // gets what the dialog was showing.
                EventDetail(
                    event = state.event,
                    onEdit = {
                        onHide()
                        onEdit(state)
                    },
                    onHide = onHide,
                    onAction = onAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .background(
                            Brush.verticalGradient(
                                listOf(topColor, bottomColor),
                                endY = gradientEndY
                            )
                        )
                )
            }
        }
    }
}

@Composable
fun EventDetail(
    event: UiEventDetail,
    onEdit: () -> Unit,
    onHide: () -> Unit,
    onAction: (UiAction) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        val context = LocalContext.current
        // Holds the haptic feedback handler; both long-press handlers vibrate through it before
        // writing the clipboard.
        val clipboard = LocalHapticFeedback.current
        val title = stringResource(R.string.event_detail_title)
        val description = stringResource(R.string.event_detail_description)
        val text = event.title.resolve().toString()
        val start = event.startDateTime
        // Start date and time are required: a null in either throws here before anything is drawn.
        val startDate = start.date!!
        val startTime = start.time!!
        val startZone = start.timeZone ?: ResourceText(R.string.event_detail_template_default_zone)
        // The end zone falls back to the end zone, then the start zone, then the default text, so
        // an event with only a start zone shows that zone on both sides.
        val end = event.endDateTime
        // Missing end values fall back to the start values.
        val formattedDates = FormattedText(
            R.string.event_detail_template_dates,
            listOf(
                startDate,
                startTime,
                startZone,
                end.date ?: startDate,
                end.time ?: startTime,
                end.timeZone ?: start.timeZone ?: ResourceText(R.string.event_detail_template_default_zone)
            )
        ).resolve().toString()
        // The calendar name is drawn in the calendar's mapped colour and uses the same side inset
        // as the other text rows.
        ThemedText(
            event.calendarName,
            Modifier.padding(
                top = horizontalPadding(),
                bottom = LocalSpacing.current.small,
                start = horizontalPadding(),
                end = horizontalPadding()
            ),
            CalendarColorMapper.toColorValue(event.calendarColor),
            LocalTypography.current.label.copy(fontWeight = FontWeight.SemiBold)
        )
        // pointerInput is keyed on the label and text, so the detector restarts with fresh values
        // when the title changes.
        ThemedText(
            event.title,
            Modifier
                .pointerInput(title, text) {
                    // Long-press copies the event title.
                    detectTapGestures(onLongPress = {
                        clipboard.performHapticFeedback(HapticFeedbackType.LongPress)
                        context.getSystemService(ClipboardManager::class.java)
                            ?.setPrimaryClip(ClipData.newPlainText(title, text))
                    })
                }
                .padding(horizontal = horizontalPadding()),
            style = LocalTypography.current.headline
        )
        // Draws the raw start and end values, but long press copies formattedDates, one string
        // built from them with the fallbacks above.
        EventDates(
            event.startDateTime,
            event.endDateTime,
            Modifier
                .fillMaxWidth()
                .pointerInput(description, formattedDates) {
                    // Long-press copies the formatted dates.
                    detectTapGestures(onLongPress = {
                        clipboard.performHapticFeedback(HapticFeedbackType.LongPress)
                        context.getSystemService(ClipboardManager::class.java)
                            ?.setPrimaryClip(ClipData.newPlainText(description, formattedDates))
                    })
                }
                .padding(horizontal = horizontalPadding(), vertical = LocalSpacing.current.medium)
        )
        // weight with fill=false caps the list at the leftover height without stretching it, and
        // verticalScroll scrolls it on overflow, so the buttons below keep their space.
        if (event.properties.isNotEmpty()) {
            EventPropertyRows(
                event.properties,
                onAction,
                Modifier
                    .weight(1f, fill = false)
                    .padding(horizontal = horizontalPadding())
                    .verticalScroll(rememberScrollState())
            )
        }
        EventDetailButtons(
            onEdit,
            onHide,
            Modifier.padding(
                start = LocalSpacing.current.large,
                end = LocalSpacing.current.large,
                bottom = LocalSpacing.current.large
            )
        )
    }
}

/**
 * Composable because it reads the spacing composition local; the text rows share it as their side
 * inset.
 */
@Composable
fun horizontalPadding(): Dp = LocalSpacing.current.medium
