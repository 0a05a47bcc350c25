/*
 * Renders the detail view of a calendar event: start and end date/time pairs, lists of text
 * properties with tappable links, hide and edit buttons, and the "Filled.Public" vector icon.
 * PropertySection splits two UiDateTime values into up to three PropertySlots rows (date, time,
 * time zone), and the row whose position equals the given index shows a marker icon. PropertyList
 * sorts a mixed list into compact rows and a bordered panel of long-text rows, each drawn by
 * TextRow. TextRow finds links in the text, and it routes a tap either to navigation for that link
 * or to the property's own action; a long press copies the text and shows a toast. textStyle
 * supplies the shared body style, and publicIconVector builds its vector once and then reuses it.
 */
@file:JvmName("EventPropertiesComposableKt")
@file:JvmMultifileClass

package com.evberio.heycalendar.feature.eventdetail.ui

import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.Toast

import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import color.ColorValue as FixedColor
import com.evberio.shared.library.seti.component.SetiComponents
import app.icon.ComposeIconRep as VectorIconSource
import app.icon.IconRep as IconSource
import io.sentry.config.a_2
import linkify.LinkSpan
import linkify.SpanCollector
import app.ui.events.Navigate
import app.ui.events.UiAction as EventDetailAction
import app.ui.events.UiCompactEventProperty
import app.ui.events.UiDateTime
import app.ui.events.UiLongTextEventProperty
import color.ThemeColor as EventColor
import text.rep.AnnotatedTextRep as AnnotatedText
import text.rep.SearchText as TextRep
import text.rep.SearchText as UiText
import theme.LocalAlphas
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

// region Properties
@Composable
fun RowScope.PropertyItem(
    property: UiDateTime,
) {
    // The label is optional; when present it comes before the date with itemSpacing between them,
    // and alignByBaseline keeps both texts on one baseline inside the caller's Row.
    val label = property.dateDescription
    if (label != null) {
        SetiComponents.ThemedText(
            label,
            Modifier.alignByBaseline(),
            textStyle = textStyle(),
        )
        Spacer(Modifier.width(LocalDimensions.current.itemSpacing))
    }
    // A null date draws nothing after the label, so a label-only item is possible.
    val text = property.date
    if (text != null) {
        // Style and alpha depend on the same condition: with a label the date is bold but dimmed
        // to alphaXS, and without one it is plain body text at full opacity.
        val style = if (label != null) textStyle().copy(fontWeight = FontWeight.Bold) else textStyle()
        val alpha = if (label != null) LocalAlphas.current.alphaXS else 1f
        SetiComponents.ThemedText(
            text,
            Modifier.alpha(alpha).alignByBaseline(),
            textStyle = style,
        )
    }
}

@Composable
fun PropertySlots(
    startContent: (@Composable RowScope.() -> Unit)?,
    endContent: (@Composable RowScope.() -> Unit)?,
    selected: Boolean,
    isDisplayMode: Boolean,
    modifier: Modifier,
) {
    // Children run left to right: the start slot, then either the marker or a spacer, then the end
    // slot.
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.slotSpacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Both slots use weight 1f, so when both are present each gets half of the leftover width;
        // fill = false in display mode lets the start slot shrink to its content instead of taking
        // its whole share.
        if (startContent != null)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .weight(1f, fill = !isDisplayMode),
            ) { startContent() }

        when {
            // Selection wins over the spacer case, so a selected row shows the marker even when
            // one side is missing.
            selected -> SetiComponents.ShowIcon(
                VectorIconSource(a_2.x().real),
                null,
                Modifier
                    .alpha(LocalAlphas.current.alphaXS)
                    .size(LocalDimensions.current.contentPadding)
                    .scale(1.2f),
                tint = FixedColor(LocalColors.current.onBackground),
            )
            // The spacer matches the marker's contentPadding size (scale only affects drawing, not
            // layout), so end columns line up between selected and unselected rows; a row with
            // only one side gets neither.
            startContent != null && endContent != null -> Spacer(Modifier.size(LocalDimensions.current.contentPadding))
        }

        // When the start slot is null and no marker is drawn, the end slot is the only weighted
        // child and starts at the row's leading edge.
        if (endContent != null)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .weight(1f, fill = true),
            ) { endContent() }
    }
}

/**
 * Index picks the marked row: 0 marks the date row, 1 the time row and 2 the time-zone row, while
 * any other value marks none.
 */
@Composable
fun PropertySection(
    startContent: UiDateTime,
    endContent: UiDateTime,
    index: Int,
    isDisplayMode: Boolean,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.sectionSpacing),
        modifier = modifier,
    ) {
        // The date row is always emitted; if both dates are null it has no slots and shows only
        // the marker when index is 0.
        PropertySlots(
            startContent = if (startContent.date != null) {
                { PropertyItem(startContent) }
            } else null,
            endContent = if (endContent.date != null) {
                { PropertyItem(endContent) }
            } else null,
            selected = index == 0,
            isDisplayMode = false,
            modifier = Modifier.fillMaxWidth(),
        )

        val endSecondary = endContent.time
        val startSecondary = startContent.time
        // The time row appears only if at least one side has a time, and a missing side is passed
        // as a null slot.
        if (startSecondary != null || endSecondary != null)
            PropertySlots(
                startContent = if (startSecondary != null) {
                    { SetiComponents.ThemedText(startSecondary, Modifier, textStyle = textStyle()) }
                } else null,
                endContent = if (endSecondary != null) {
                    { SetiComponents.ThemedText(endSecondary, Modifier, textStyle = textStyle()) }
                } else null,
                selected = index == 1,
                isDisplayMode = isDisplayMode,
                modifier = Modifier.fillMaxWidth(),
            )

        val endDetail = endContent.timeZone
        val startDetail = startContent.timeZone
        // The time-zone row follows the same rule as the time row, one level further down.
        if (startDetail != null || endDetail != null)
            PropertySlots(
                startContent = if (startDetail != null) {
                    { SetiComponents.ThemedText(startDetail, Modifier, textStyle = textStyle()) }
                } else null,
                endContent = if (endDetail != null) {
                    { SetiComponents.ThemedText(endDetail, Modifier, textStyle = textStyle()) }
                } else null,
                selected = index == 2,
                isDisplayMode = false,
                modifier = Modifier.fillMaxWidth(),
            )
    }
}
// endregion



// region Property List
@Composable
fun EventActionButtons(
    color: EventColor,
    onEdit: () -> Unit,
    onHide: () -> Unit,
    modifier: Modifier,
) {
    // The weighted Spacer takes all free width, pushing both buttons to the trailing edge, with
    // hide placed before edit.
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
        modifier = modifier
    ) {
        Spacer(Modifier.weight(1f))

        SetiComponents.ContentActionButton(
            actionClick = onHide,
            color = color,
            actionContent = EventDetailComposables.hideActionContent,
        )
        SetiComponents.ContentActionButton(
            actionClick = onEdit,
            color = color,
            actionContent = EventDetailComposables.editActionContent,
        )
    }
}

/**
 * Properties are split by runtime type; items of neither UiCompactEventProperty nor
 * UiLongTextEventProperty are silently dropped. The remember key means the filtering reruns only
 * when a list that is not equal to the previous one arrives.
 */
@Composable
fun PropertyList(
    properties: List<Any>,
    color: EventColor,
    onAction: (EventDetailAction) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val compactProperties = remember(properties) {
        properties.filterIsInstance<UiCompactEventProperty>()
    }
    val panelProperties = remember(properties) {
        properties.filterIsInstance<UiLongTextEventProperty>()
    }
    Column(
        modifier = modifier,
    ) {
        // Title and text are resolved to plain strings only for the long-press copy and toast;
        // TextRow still receives the unresolved values.
        compactProperties.forEach { property ->
            val title = property.title.resolve().toString()
            val text = property.text.resolve().toString()
            // A compact row is styled as a link only when it has an action. A tap on a detected
            // link sends Navigate with that URL, and any other tap sends the property's action if
            // there is one.
            TextRow(
                color = color,
                title = property.title,
                text = property.text,
                enabled = property.action != null,
                onAction = { onAction(Navigate(it)) },
                onClick = { property.action?.let(onAction) },
                onLongClick = {
                    clipboardManager.setText(AnnotatedString(text))
                    Toast.makeText(context, title, Toast.LENGTH_SHORT).show()
                },
                modifier = Modifier
                    .padding(vertical = LocalDimensions.current.itemSpacing),
                icon = property.icon
            )
        }

        // region Panel Properties
        Column(
            modifier = Modifier
                .padding(vertical = LocalDimensions.current.rowSpacing)
                .border(
                    1.dp,
                    LocalColors.current.border,
                    RoundedCornerShape(LocalDimensions.current.contentPadding)
                ),
        ) {
            // Panel rows always pass enabled = false, so they are never underlined, yet a tap
            // still dispatches property.action when it exists.
            panelProperties.forEachIndexed { index, property ->
                val title = property.title.resolve().toString()
                val text = property.text.resolve().toString()
                TextRow(
                    color = color,
                    title = property.title,
                    text = property.text,
                    enabled = false,
                    onAction = { onAction(Navigate(it)) },
                    onClick = { property.action?.let(onAction) },
                    onLongClick = {
                        clipboardManager.setText(AnnotatedString(text))
                        Toast.makeText(context, title, Toast.LENGTH_SHORT).show()
                    },
                    modifier = Modifier
                        .padding(LocalDimensions.current.contentPadding),
                )

                // region Dividers
                if (index < panelProperties.lastIndex)
                    // Dividers go only between rows because index < lastIndex: three rows get two
                    // dividers, and an empty panel draws just the empty bordered column.
                    SetiComponents.Divider(
                        modifier = Modifier.padding(horizontal = LocalDimensions.current.contentPadding),
                        color = FixedColor(LocalColors.current.border)
                    )
                //endregion

            }
        }// endregion

    }
}

/**
 * Draws one property as an optional icon plus linkified text. The stored layout result drives both
 * the row's vertical alignment and hit-testing of taps against link ranges.
 */
@Composable
fun TextRow(
    color: EventColor,
    title: UiText,
    text: TextRep,
    enabled: Boolean,
    onAction: (String) -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier,
    icon: IconSource? = null,
) {
    // region Choose text
    val toString = text.resolve().toString()
    val linkColor = LocalColors.current.link
    // The onTextLayout callback writes this state. It is null until the first layout, so until
    // then a tap falls through to onClick and the row starts vertically centered.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Multi-line text aligns to the top of the row, a single line is centered
    val verticalAlignment = remember {
        // derivedStateOf makes readers recompose only when the chosen alignment changes, not on
        // every new layout result.
        derivedStateOf {
            if ((textLayoutResult.value?.lineCount ?: 0) > 1) Alignment.Top else Alignment.CenterVertically
        }
    }
    val annotatedText = remember(toString) {
        // Linkify adds URLSpan spans for web URLs and email addresses (emails get a mailto: URL).
        // Only URLSpan spans are kept, each turned into a LinkSpan with its URL and character
        // range.
        val spannable = SpanCollector(toString)
        Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        val links = spannable.spans
            .filter { it.what is URLSpan }
            .map { LinkSpan((it.what as URLSpan).url, it.start, it.end) }
        buildAnnotatedString {
            // The whole string is appended first so that link offsets index straight into it. Each
            // link then gets a link-colored underline and a "SpannableTag" annotation carrying its
            // URL, which the tap handler reads back.
            append(toString)
            links.forEach {
                addStyle(
                    style = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                    start = it.start,
                    end = it.end
                )
                addStringAnnotation(
                    tag = "SpannableTag",
                    annotation = it.url,
                    start = it.start,
                    end = it.end
                )
            }
        }
    }
    // endregion


    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.rowSpacing),
        verticalAlignment = verticalAlignment.value,
        modifier = modifier
    ) {
        // The title serves as the icon's content description and the row's theme color as its
        // tint.
        if (icon != null) {
            SetiComponents.ShowIcon(icon, title, tint = color)
        }

        // An enabled row underlines its whole text and colors it with the link color, so the whole
        // row reads as clickable, not just embedded links.
        val textStyle = if (enabled) {
            LocalTypography.current.h6.copy(
                textDecoration = TextDecoration.Underline
            )
        } else {
            LocalTypography.current.h6
        }
        SetiComponents.ThemedText(
            AnnotatedText(annotatedText),
            Modifier
                .weight(1f)
                .pointerInput(annotatedText, onAction, onClick, onLongClick) {
                    // The pointerInput keys restart the detector whenever the text or any callback
                    // changes; without them, taps would keep calling lambdas captured at first
                    // composition.
                    detectTapGestures(
                        onLongPress = { onLongClick() },
                        onTap = { offset ->
                            val position = textLayoutResult.value?.getOffsetForPosition(offset)
                            val url = position?.let {
                                // Querying the range from offset to offset returns annotations
                                // that cover that character. For example, a link spanning 4..15
                                // and a tap at offset 5 yield that URL, while a tap at offset 2
                                // finds none and calls onClick.
                                annotatedText.getStringAnnotations("SpannableTag", it, it).firstOrNull()?.item
                            }
                            if (url != null) onAction(url) else onClick()
                        },
                    )
                },
            color = FixedColor(if (enabled) linkColor else LocalColors.current.onBackground),
            textStyle = textStyle,
            onTextLayout = { textLayoutResult.value = it },
        )
    }
}
//endregion



// Material "Filled.Public" icon, built once and cached.
private fun publicIconVector(): ImageVector =
	a_2.c ?: ImageVector.Builder(
		name = "Filled.Public",
		defaultWidth = 24.dp,
		defaultHeight = 24.dp,
		viewportWidth = 24f,
		viewportHeight = 24f,
		autoMirror = false,
	).apply {
		// The path is filled black; the color seen on screen comes from the tint that publicIcon
		// passes to ShowIcon.
		path(fill = SolidColor(Color.Black)) {
			moveTo(12f, 2f)
			curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
			reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
			reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
			reflectiveCurveTo(17.52f, 2f, 12f, 2f)
			close()
			moveTo(11f, 19.93f)
			curveToRelative(-3.95f, -0.49f, -7f, -3.85f, -7f, -7.93f)
			curveToRelative(0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f)
			lineTo(9f, 15f)
			verticalLineToRelative(1f)
			curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
			verticalLineToRelative(1.93f)
			close()
			moveTo(17.9f, 17.39f)
			curveToRelative(-0.26f, -0.81f, -1f, -1.39f, -1.9f, -1.39f)
			horizontalLineToRelative(-1f)
			verticalLineToRelative(-3f)
			curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
			lineTo(8f, 12f)
			verticalLineToRelative(-2f)
			horizontalLineToRelative(2f)
			curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
			lineTo(11f, 7f)
			horizontalLineToRelative(2f)
			curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
			verticalLineToRelative(-0.41f)
			curveToRelative(2.93f, 1.19f, 5f, 4.06f, 5f, 7.41f)
			curveToRelative(0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f)
			close()
		}
	}.build().also {
		// Storing the built vector in a_2.c makes every later call return it through the elvis
		// check instead of rebuilding the path.
		a_2.c = it
	}

/**
 * Draws the icon at contentPadding size with the primary color, followed by an itemSpacing-wide
 * spacer that only separates it from the next item when the caller lays them out horizontally.
 */
@Composable
fun publicIcon(modifier: Modifier = Modifier) {
	SetiComponents.ShowIcon(
		VectorIconSource(publicIconVector()),
		null,
		modifier.size(LocalDimensions.current.contentPadding),
		tint = FixedColor(LocalColors.current.primary),
	)
	Spacer(Modifier.width(LocalDimensions.current.itemSpacing))
}

/**
 * The shared body style used by PropertyItem and PropertySection; it must be composable because it
 * reads the LocalTypography composition local.
 */
@Composable
fun textStyle(): TextStyle = LocalTypography.current.body
