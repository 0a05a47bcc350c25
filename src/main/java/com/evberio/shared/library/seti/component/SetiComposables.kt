package com.evberio.shared.library.seti.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.q_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.icon.IconRep
import app.theme.ThemeLocals
import color.ThemeColor
import text.rep.SearchText

// The Seti composables the screens written against Compose directly call by their own names, and
// the few top-level ones the decompiled screens call in the explicit-composer form.

/** The surface color of the Seti theme (its background). */
@Composable
private fun sheetColor(): Color = Color(ThemeLocals.colors.current.background.toULong())

/** The content color of the Seti theme. */
@Composable
private fun inkColor(): Color = Color(ThemeLocals.colors.current.onBackground.toULong())

/** The dialog corner shape of the Seti theme. */
@Composable
private fun dialogShape(): Shape = RoundedCornerShape(ThemeLocals.LocalDimensions.current.dialogCornerRadius.dp)

/** The Seti text (see SetiComponents.ThemedText); tint is color's other name. */
@Composable
fun SetiText(
    text: SearchText,
    modifier: Modifier = Modifier,
    color: ThemeColor? = null,
    style: TextStyle? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    tint: ThemeColor? = null,
) {
    SetiTextContent(text, modifier, (color ?: tint)?.resolve() ?: Color.Unspecified, style, textAlign, overflow, maxLines, null)
}

/** The Seti text in a fixed color. */
@Composable
fun SetiText(
    text: SearchText,
    modifier: Modifier,
    color: Color,
    style: TextStyle? = null,
) {
    SetiTextContent(text, modifier, color, style, null, TextOverflow.Clip, Int.MAX_VALUE, null)
}

/** The Seti text under the name some screens call it by. */
@Composable
fun ThemedText(
    text: SearchText,
    modifier: Modifier = Modifier,
    color: ThemeColor? = null,
    style: TextStyle? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    SetiTextContent(text, modifier, color?.resolve() ?: Color.Unspecified, style, textAlign, overflow, maxLines, null)
}

/** The Seti text in the explicit-composer form (see SetiComponents.ThemedText). */
fun ThemedText(
    text: SearchText?, modifier: q_2?, color: ThemeColor?, style: K_2?, textAlign: Int, overflow: Int,
    maxLines: Int, onTextLayout: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
) = SetiComponents.ThemedText(text, modifier, color, style, textAlign, overflow, maxLines, onTextLayout, composer, changed, defaults)

/**
 * A text of at most [maxLines] lines (one unless given) that keeps its style but is cut with an
 * ellipsis where it does not fit.
 */
@Composable
fun AutoSizeText(
    text: SearchText,
    modifier: Modifier = Modifier,
    color: ThemeColor? = null,
    style: TextStyle? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
) {
    SetiTextContent(text, modifier, color?.resolve() ?: Color.Unspecified, style, textAlign, TextOverflow.Ellipsis, maxLines, null)
}

/** A label: text in textStyle and color. */
@Composable
fun SetiLabel(
    text: SearchText,
    modifier: Modifier = Modifier,
    color: ThemeColor? = null,
    textStyle: TextStyle? = null,
) {
    SetiTextContent(text, modifier, color?.resolve() ?: Color.Unspecified, textStyle, null, TextOverflow.Clip, Int.MAX_VALUE, null)
}

/** The Seti icon (see SetiComponents.ShowIcon). */
@Composable
fun SetiIcon(
    icon: IconRep?,
    contentDescription: SearchText?,
    modifier: Modifier = Modifier,
    tint: ThemeColor? = null,
) {
    SetiIconContent(icon, contentDescription?.resolve()?.toString(), modifier, tint?.resolve() ?: Color.Unspecified)
}

/** An image: model loaded by coil (or an icon rep's drawable), fitted in its bounds. */
@Composable
fun SetiImage(
    image: Any?,
    contentDescription: SearchText?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) {
    SetiImageContent(image, contentDescription?.resolve()?.toString(), modifier, null, null, null, alignment, contentScale, null)
}

/** SetiImage under the name some screens call it by. */
@Composable
fun LoadImage(
    image: Any?,
    contentDescription: SearchText?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) = SetiImage(image, contentDescription, modifier, alignment, contentScale)

/** The Seti image in the explicit-composer form (see SetiComponents.LoadImage). */
fun LoadImage(
    model: Any?, contentDescription: SearchText?, modifier: q_2?, placeholder: Any?, error: Any?, fallback: Any?,
    alignment: Alignment?, contentScale: ContentScale?, cacheKey: String?, composer: Composer, changed: Int, defaults: Int,
) = SetiComponents.LoadImage(model, contentDescription, modifier, placeholder, error, fallback, alignment, contentScale, cacheKey, composer, changed, defaults)

/** An image loaded from the network, as SetiImage. */
@Composable
fun NetworkImage(
    image: Any?,
    contentDescription: SearchText?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) = SetiImage(image, contentDescription, modifier, alignment, contentScale)

// ---- buttons ----

/** The Seti text button; content is a composable lambda or one of the decompiled code. */
@Composable
fun SetiButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    TextButton(onClick, modifier, content = content)
}

/** SetiButton with content given as a composable lambda of the decompiled code. */
@Composable
fun SetiButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: Any) {
    val body = rowSlot(content) ?: {}
    TextButton(onClick, modifier, content = body)
}

/** A text button in color. */
@Composable
fun SetiTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: ThemeColor? = null,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(onClick, modifier, colors = ButtonDefaults.textButtonColors(contentColor = color?.resolve() ?: Color.Unspecified), content = content)
}

/** ContentActionButton: a text button in color, content given as a composable lambda of the decompiled code. */
@Composable
fun ContentActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, color: ThemeColor? = null, content: Any) {
    val body = rowSlot(content) ?: {}
    TextButton(onClick, modifier, colors = ButtonDefaults.textButtonColors(contentColor = color?.resolve() ?: Color.Unspecified), content = body)
}

/** An outlined button in color. */
@Composable
fun SetiOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: ThemeColor? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val tint = color?.resolve()
    OutlinedButton(
        onClick,
        modifier,
        colors = ButtonDefaults.outlinedButtonColors(contentColor = tint ?: Color.Unspecified),
        border = tint?.let { BorderStroke(1.dp, it) } ?: ButtonDefaults.outlinedButtonBorder,
        content = content,
    )
}

/** A tonal button, enabled while isEnabled. */
@Composable
fun SetiFilledTonalButton(onClick: () -> Unit, modifier: Modifier = Modifier, isEnabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    FilledTonalButton(onClick, modifier, isEnabled, content = content)
}

/** The main action of a dialog: a filled button in the theme's primary color. */
@Composable
fun SetiPrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    val colors = ThemeLocals.colors.current
    Button(
        onClick,
        modifier,
        colors = ButtonDefaults.buttonColors(Color(colors.primary.toULong()), Color(colors.onPrimary.toULong())),
        content = content,
    )
}

/** The other action of a dialog: an outlined button in the theme's primary color. */
@Composable
fun SetiSecondaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    val primary = Color(ThemeLocals.colors.current.primary.toULong())
    OutlinedButton(
        onClick,
        modifier,
        colors = ButtonDefaults.outlinedButtonColors(contentColor = primary),
        border = BorderStroke(1.dp, primary),
        content = content,
    )
}

/** A round icon button: content in contentColor on backgroundColor. */
@Composable
fun SetiIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    IconButton(
        onClick,
        modifier,
        colors = IconButtonDefaults.iconButtonColors(containerColor = backgroundColor, contentColor = contentColor),
        content = content,
    )
}

/** A clickable box on background with icon (centered) and then content. */
@Composable
fun ClickableBox(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    background: ThemeColor? = null,
    icon: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val color = background?.resolve()
    Box(
        modifier.let { if (color != null) it.background(color) else it }.clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        icon?.invoke()
        content?.invoke()
    }
}

// ---- surfaces, dialogs and menus ----

/** The Seti surface: content on color (the theme's sheet color) in shape (the dialog shape), at elevation dp. */
@Composable
fun SetiSurface(
    modifier: Modifier = Modifier,
    color: ThemeColor? = null,
    shape: Shape? = null,
    elevation: Int = 0,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier,
        shape ?: dialogShape(),
        color?.resolve() ?: sheetColor(),
        inkColor(),
        elevation.dp,
        elevation.dp,
        content = content,
    )
}

/** A card: content on the theme's sheet color in shape. */
@Composable
fun SetiCard(modifier: Modifier = Modifier, shape: Shape? = null, content: @Composable ColumnScope.() -> Unit) {
    Surface(modifier, shape ?: dialogShape(), sheetColor(), inkColor()) {
        Column(content = content)
    }
}

/** A dialog around content that onDismiss closes. */
@Composable
fun DismissibleDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss, content = content)
}

/** DismissibleDialog in the explicit-composer form (see SetiComponents.DismissibleDialog). */
fun DismissibleDialog(onDismiss: Function0<*>?, content: Any?, composer: Composer, changed: Int) =
    SetiComponents.DismissibleDialog(onDismiss, content, composer, changed)

/** A dialog around content, on the theme's sheet color in the dialog shape, that onDismissRequest closes. */
@Composable
fun SetiDialog(onDismissRequest: () -> Unit = {}, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) { Surface(Modifier, dialogShape(), sheetColor(), inkColor(), content = content) }
}

/**
 * The surface of a dialog: content in a column on the theme's sheet color in the dialog shape;
 * given onDismissRequest, it is shown in a dialog of its own that closes on it.
 */
@Composable
fun SetiDialogSurface(
    onDismissRequest: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val surface: @Composable () -> Unit = {
        Surface(modifier, dialogShape(), sheetColor(), inkColor()) {
            Column(content = content)
        }
    }
    if (onDismissRequest != null) Dialog(onDismissRequest = onDismissRequest, content = surface) else surface()
}

/** A divider of thickness in color (the theme's divider color). */
@Composable
fun SetiDivider(modifier: Modifier = Modifier, color: ThemeColor? = null, thickness: Dp = 1.dp) {
    HorizontalDivider(modifier, thickness, color?.resolve() ?: Color(ThemeLocals.colors.current.divider.toULong()))
}

/** A dropdown menu shown while expanded, closed by onDismissRequest. */
@Composable
fun SetiDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    DropdownMenu(expanded, onDismissRequest, modifier, content = content)
}

/** An item of a dropdown menu. */
@Composable
fun SetiDropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    DropdownMenuItem(text, onClick, modifier, leadingIcon)
}

/**
 * A popup shown while visible, aligned by alignment and moved by offset, closed by onDismiss;
 * focusable takes the focus (and the back key) while it shows.
 */
@Composable
fun SetiPopup(
    modifier: Modifier,
    onDismiss: () -> Unit,
    focusable: Boolean,
    visible: Boolean,
    alignment: Alignment,
    offset: DpOffset,
    content: @Composable () -> Unit,
) {
    if (!visible) return
    val position = with(LocalDensity.current) { IntOffset(offset.x.roundToPx(), offset.y.roundToPx()) }
    Popup(alignment, position, onDismiss, PopupProperties(focusable = focusable)) {
        Box(modifier) { content() }
    }
}

// ---- modifiers ----

/** The background of an event: color in shape, with border around it. */
fun Modifier.eventBackground(shape: Shape, color: Color, border: BorderStroke): Modifier =
    clip(shape).background(color, shape).border(border, shape)

/** A background of color in shape, with border around it. */
fun Modifier.shapedBackground(shape: Shape, color: Color, border: BorderStroke?): Modifier =
    background(color, shape).let { if (border != null) it.border(border, shape) else it }

/** An outline of width in color, drawn padding outside the content. */
@Composable
fun Modifier.outlined(color: ThemeColor, width: Dp, padding: Dp): Modifier {
    val resolved = color.resolve()
    return border(width, resolved, RoundedCornerShape(ThemeLocals.LocalDimensions.current.cornerRadius.dp)).padding(padding)
}

/** A background tinted with color, rounded by cornerRadius and inset by spacing. */
@Composable
fun Modifier.tintedBackground(color: ThemeColor, spacing: Dp, cornerRadius: Dp): Modifier {
    val resolved = color.resolve()
    return padding(horizontal = spacing).background(resolved, RoundedCornerShape(cornerRadius))
}

/** Diagonal stripes of color, stripeWidth wide and stripeGap apart, drawn behind the content. */
fun Modifier.stripes(color: color.ColorValue, stripeWidth: Dp, stripeGap: Dp): Modifier =
    composed { StripeComposedModifier(color, stripeWidth.value, stripeGap.value)(this) }

/** A pill-shaped button in color: icon, then content, in the color's content color. */
@Composable
fun SetiBadgeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    color: ThemeColor? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val container = color?.resolve() ?: Color(ThemeLocals.colors.current.primary.toULong())
    Button(
        onClick,
        modifier,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(container, androidx.compose.material3.contentColorFor(container)),
    ) {
        icon?.invoke()
        content()
    }
}
