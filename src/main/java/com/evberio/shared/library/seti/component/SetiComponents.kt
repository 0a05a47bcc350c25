package com.evberio.shared.library.seti.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.q_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import app.icon.IconRep
import app.theme.ThemeLocals
import app.ui.helpers.callComposable
import app.ui.helpers.callComposableFor
import color.ThemeColor
import text.rep.SearchText

/**
 * The Seti design-system composables. Most are called in the decompiled form: the arguments,
 * then the composer, the changed flags and (where the call has defaults) the default mask, whose
 * bit i marks argument i as not given. Colors come as ThemeColor, texts as SearchText, icons as
 * IconRep, content slots as composable lambdas of the decompiled code.
 */
object SetiComponents {

    // ---- text ----

    /**
     * The Seti text: text in style, colored with color (the content color when not given),
     * aligned by textAlign (raw TextAlign, 0 for none), cut by overflow (raw TextOverflow) after
     * maxLines lines (0 for no limit); onTextLayout gets the TextLayoutResult.
     */
    @JvmStatic
    fun ThemedText(
        text: SearchText?,
        modifier: q_2?,
        color: ThemeColor?,
        style: K_2?,
        textAlign: Int,
        overflow: Int,
        maxLines: Int,
        onTextLayout: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val layout = (onTextLayout as ((TextLayoutResult) -> Any?)?)?.let { callback -> { result: TextLayoutResult -> callback(result); Unit } }
        callComposable(composer) {
            SetiTextContent(
                text,
                modifierOf(modifier),
                color?.resolve() ?: Color.Unspecified,
                style?.real,
                textAlignOf(textAlign),
                textOverflowOf(overflow),
                if (maxLines > 0) maxLines else Int.MAX_VALUE,
                layout,
            )
        }
    }

    /** ThemedText under the name some screens call it by. */
    @JvmStatic
    fun SetiText(
        text: SearchText?, modifier: q_2?, color: ThemeColor?, style: K_2?, textAlign: Int, overflow: Int,
        maxLines: Int, onTextLayout: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = ThemedText(text, modifier, color, style, textAlign, overflow, maxLines, onTextLayout, composer, changed, defaults)

    /** ThemedText under the name some screens call it by. */
    @JvmStatic
    fun Text(
        text: SearchText?, modifier: q_2?, color: ThemeColor?, style: K_2?, textAlign: Int, overflow: Int,
        maxLines: Int, onTextLayout: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = ThemedText(text, modifier, color, style, textAlign, overflow, maxLines, onTextLayout, composer, changed, defaults)

    /** ThemedText under the name some screens call it by. */
    @JvmStatic
    fun text(
        text: SearchText?, modifier: q_2?, color: ThemeColor?, style: K_2?, textAlign: Int, overflow: Int,
        maxLines: Int, onTextLayout: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = ThemedText(text, modifier, color, style, textAlign, overflow, maxLines, onTextLayout, composer, changed, defaults)

    /** The Seti text for the composables written against Compose directly (textStyle is style's other name). */
    @Composable
    fun ThemedText(
        text: SearchText,
        modifier: Modifier = Modifier,
        color: ThemeColor? = null,
        style: TextStyle? = null,
        textStyle: TextStyle? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) {
        SetiTextContent(text, modifier, color?.resolve() ?: Color.Unspecified, textStyle ?: style, textAlign, overflow, maxLines, onTextLayout)
    }

    /** The same under the name some screens call it by. */
    @Composable
    fun Text(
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

    /** The same under the name some screens call it by. */
    @Composable
    fun ShowText(text: SearchText, modifier: Modifier = Modifier, style: TextStyle? = null) {
        SetiTextContent(text, modifier, Color.Unspecified, style, null, TextOverflow.Clip, Int.MAX_VALUE, null)
    }

    /**
     * A one-line label: text in style and color, cut after maxLines lines.
     */
    @Composable
    fun Label(
        text: SearchText,
        modifier: Modifier = Modifier,
        color: ThemeColor? = null,
        style: TextStyle? = null,
        maxLines: Int = 1,
    ) {
        SetiTextContent(text, modifier, color?.resolve() ?: Color.Unspecified, style, null, TextOverflow.Ellipsis, maxLines, null)
    }

    // ---- icons and images ----

    /**
     * The Seti icon: icon tinted with tint (the content color when not given), described by
     * contentDescription. A URL icon shows placeholder while it loads, error when it fails and
     * fallback when it has no URL; cacheKey is its memory cache key.
     */
    @JvmStatic
    fun ShowIcon(
        icon: IconRep?,
        contentDescription: SearchText?,
        modifier: q_2?,
        tint: ThemeColor?,
        placeholder: IconRep?,
        error: IconRep?,
        fallback: IconRep?,
        cacheKey: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer) {
            SetiIconContent(
                icon,
                contentDescription?.resolve()?.toString(),
                modifierOf(modifier),
                tint?.resolve() ?: Color.Unspecified,
                placeholder,
                error,
                fallback,
                cacheKey,
            )
        }
    }

    /** ShowIcon under the name some screens call it by. */
    @JvmStatic
    fun ThemedIcon(
        icon: IconRep?, contentDescription: SearchText?, modifier: q_2?, tint: ThemeColor?, placeholder: IconRep?,
        error: IconRep?, fallback: IconRep?, cacheKey: String?, composer: Composer, changed: Int, defaults: Int,
    ) = ShowIcon(icon, contentDescription, modifier, tint, placeholder, error, fallback, cacheKey, composer, changed, defaults)

    /** ShowIcon under the name some screens call it by. */
    @JvmStatic
    fun icon(
        icon: IconRep?, contentDescription: SearchText?, modifier: q_2?, tint: ThemeColor?, placeholder: IconRep?,
        error: IconRep?, fallback: IconRep?, cacheKey: String?, composer: Composer, changed: Int, defaults: Int,
    ) = ShowIcon(icon, contentDescription, modifier, tint, placeholder, error, fallback, cacheKey, composer, changed, defaults)

    /** ShowIcon under the name some screens call it by. */
    @JvmStatic
    fun SetiIcon(
        icon: IconRep?, contentDescription: SearchText?, modifier: q_2?, tint: ThemeColor?, placeholder: IconRep?,
        error: IconRep?, fallback: IconRep?, cacheKey: String?, composer: Composer, changed: Int, defaults: Int,
    ) = ShowIcon(icon, contentDescription, modifier, tint, placeholder, error, fallback, cacheKey, composer, changed, defaults)

    /** ShowIcon under the name some screens call it by. */
    @JvmStatic
    fun Icon(
        icon: IconRep?, contentDescription: SearchText?, modifier: q_2?, tint: ThemeColor?, placeholder: IconRep?,
        error: IconRep?, fallback: IconRep?, cacheKey: String?, composer: Composer, changed: Int, defaults: Int,
    ) = ShowIcon(icon, contentDescription, modifier, tint, placeholder, error, fallback, cacheKey, composer, changed, defaults)

    /** ShowIcon under the name some screens call it by. */
    @JvmStatic
    fun IconText(
        icon: IconRep?, contentDescription: SearchText?, modifier: q_2?, tint: ThemeColor?, placeholder: IconRep?,
        error: IconRep?, fallback: IconRep?, cacheKey: String?, composer: Composer, changed: Int, defaults: Int,
    ) = ShowIcon(icon, contentDescription, modifier, tint, placeholder, error, fallback, cacheKey, composer, changed, defaults)

    /** ShowIcon under the name some screens call it by. */
    @JvmStatic
    fun Label(
        icon: IconRep?, contentDescription: SearchText?, modifier: q_2?, tint: ThemeColor?, placeholder: IconRep?,
        error: IconRep?, fallback: IconRep?, cacheKey: String?, composer: Composer, changed: Int, defaults: Int,
    ) = ShowIcon(icon, contentDescription, modifier, tint, placeholder, error, fallback, cacheKey, composer, changed, defaults)

    /** ShowIcon without default mask, under the name some screens call it by. */
    @JvmStatic
    fun Caption(
        icon: IconRep?, contentDescription: SearchText?, modifier: q_2?, tint: ThemeColor?, placeholder: IconRep?,
        error: IconRep?, fallback: IconRep?, cacheKey: String?, composer: Composer, changed: Int,
    ) = ShowIcon(icon, contentDescription, modifier, tint, placeholder, error, fallback, cacheKey, composer, changed, 0)

    /** Caption of the icon at [url] (a [app.icon.UrlIconRep]). */
    @JvmStatic
    fun Caption(
        url: String?, contentDescription: SearchText?, modifier: q_2?, tint: ThemeColor?, placeholder: IconRep?,
        error: IconRep?, fallback: IconRep?, cacheKey: String?, composer: Composer, changed: Int,
    ) = ShowIcon(app.icon.UrlIconRep(url), contentDescription, modifier, tint, placeholder, error, fallback, cacheKey, composer, changed, 0)

    /** The icon of a drawable resource, described by contentDescription and tinted with tint. */
    @JvmStatic
    fun DrawableIcon(resId: Int, contentDescription: SearchText?, modifier: q_2?, tint: ThemeColor?, composer: Composer, changed: Int) =
        ShowIcon(app.icon.ResourceIconRep(resId), contentDescription, modifier, tint, null, null, null, null, composer, changed, 0)

    /** The Seti icon for the composables written against Compose directly. */
    @Composable
    fun ShowIcon(
        icon: IconRep?,
        contentDescription: SearchText?,
        modifier: Modifier = Modifier,
        tint: ThemeColor? = null,
    ) {
        SetiIconContent(icon, contentDescription?.resolve()?.toString(), modifier, tint?.resolve() ?: Color.Unspecified)
    }

    /** The same under the name some screens call it by. */
    @Composable
    fun Glyph(icon: IconRep?, contentDescription: SearchText?, modifier: Modifier = Modifier, tint: ThemeColor? = null) =
        ShowIcon(icon, contentDescription, modifier, tint)

    /** The same under the name some screens call it by. */
    @Composable
    fun DescribedIcon(icon: IconRep?, contentDescription: SearchText?, modifier: Modifier = Modifier, tint: ThemeColor? = null) =
        ShowIcon(icon, contentDescription, modifier, tint)

    /**
     * The Seti image: model loaded by coil, with placeholder, error and fallback icons, aligned
     * and scaled in its bounds; cacheKey is its memory cache key.
     */
    @JvmStatic
    fun LoadImage(
        model: Any?,
        contentDescription: SearchText?,
        modifier: q_2?,
        placeholder: Any?,
        error: Any?,
        fallback: Any?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        cacheKey: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer) {
            SetiImageContent(
                model,
                contentDescription?.resolve()?.toString(),
                modifierOf(modifier),
                placeholder,
                error,
                fallback,
                alignment ?: Alignment.Center,
                contentScale ?: ContentScale.Fit,
                cacheKey,
            )
        }
    }

    /** LoadImage under the name some screens call it by. */
    @JvmStatic
    fun Icon(
        model: Any?, contentDescription: SearchText?, modifier: q_2?, placeholder: Any?, error: Any?, fallback: Any?,
        alignment: Alignment?, contentScale: ContentScale?, cacheKey: String?, composer: Composer, changed: Int, defaults: Int,
    ) = LoadImage(model, contentDescription, modifier, placeholder, error, fallback, alignment, contentScale, cacheKey, composer, changed, defaults)

    /** The image in a round frame with border, as the avatars show it. */
    @JvmStatic
    fun LabeledBox(
        model: Any?,
        contentDescription: SearchText?,
        modifier: q_2?,
        border: androidx.compose.foundation.h_2?,
        placeholder: Any?,
        error: Any?,
        fallback: Any?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        cacheKey: String?,
        composer: Composer,
        changed: Int,
    ) {
        val framed = modifierOf(modifier).clip(CircleShape).let { if (border != null) it.border(border.real, CircleShape) else it }
        LoadImage(model, contentDescription, ModifierRef.of(framed), placeholder, error, fallback, alignment, contentScale ?: ContentScale.Crop, cacheKey, composer, changed, 0)
    }

    // ---- buttons ----

    @Composable
    private fun buttonColors(container: ThemeColor?, disabledContainer: ThemeColor?, content: ThemeColor?, disabledContent: ThemeColor?) =
        ButtonDefaults.buttonColors(
            containerColor = container?.resolve() ?: Color.Unspecified,
            contentColor = content?.resolve() ?: Color.Unspecified,
            disabledContainerColor = disabledContainer?.resolve() ?: Color.Unspecified,
            disabledContentColor = disabledContent?.resolve() ?: Color.Unspecified,
        )

    /**
     * The Seti filled button: content on containerColor in contentColor (the disabled ones while
     * not enabled); enabled defaults to true.
     */
    @JvmStatic
    fun ActionButton(
        onClick: Function0<*>?,
        modifier: q_2?,
        containerColor: ThemeColor?,
        disabledContainerColor: ThemeColor?,
        contentColor: ThemeColor?,
        disabledContentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = rowSlot(content) ?: {}
        callComposable(composer) {
            Button(
                clickOf(onClick),
                modifierOf(modifier),
                enabled || !given(defaults, 6),
                colors = buttonColors(containerColor, disabledContainerColor, contentColor, disabledContentColor),
                content = body,
            )
        }
    }

    /** ActionButton with a leading content slot before content. */
    @JvmStatic
    fun ActionButton(
        onClick: Function0<*>?,
        modifier: q_2?,
        leading: Any?,
        containerColor: ThemeColor?,
        disabledContainerColor: ThemeColor?,
        contentColor: ThemeColor?,
        disabledContentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val lead = slot(leading)
        val body = rowSlot(content) ?: {}
        callComposable(composer) {
            Button(
                clickOf(onClick),
                modifierOf(modifier),
                enabled || !given(defaults, 7),
                colors = buttonColors(containerColor, disabledContainerColor, contentColor, disabledContentColor),
            ) {
                lead?.invoke()
                body()
            }
        }
    }

    /** The Seti icon button: content on a filled circle in the given colors. */
    @JvmStatic
    fun FilledIconButton(
        onClick: Function0<*>?,
        modifier: q_2?,
        containerColor: ThemeColor?,
        disabledContainerColor: ThemeColor?,
        contentColor: ThemeColor?,
        disabledContentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = slot(content) ?: {}
        callComposable(composer) {
            FilledIconButton(
                clickOf(onClick),
                modifierOf(modifier),
                enabled || !given(defaults, 6),
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = containerColor?.resolve() ?: Color.Unspecified,
                    contentColor = contentColor?.resolve() ?: Color.Unspecified,
                    disabledContainerColor = disabledContainerColor?.resolve() ?: Color.Unspecified,
                    disabledContentColor = disabledContentColor?.resolve() ?: Color.Unspecified,
                ),
                content = body,
            )
        }
    }

    /** The Seti outlined button, in the given colors. */
    @JvmStatic
    fun SwitchableContent(
        onClick: Function0<*>?,
        modifier: q_2?,
        containerColor: ThemeColor?,
        disabledContainerColor: ThemeColor?,
        contentColor: ThemeColor?,
        disabledContentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val body = rowSlot(content) ?: {}
        callComposable(composer) {
            OutlinedButton(
                clickOf(onClick),
                modifierOf(modifier),
                enabled,
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = containerColor?.resolve() ?: Color.Unspecified,
                    contentColor = contentColor?.resolve() ?: Color.Unspecified,
                    disabledContainerColor = disabledContainerColor?.resolve() ?: Color.Unspecified,
                    disabledContentColor = disabledContentColor?.resolve() ?: Color.Unspecified,
                ),
                content = body,
            )
        }
    }

    /** The Seti tonal button, in the given colors. */
    @JvmStatic
    fun PowerSwitchContent(
        onClick: Function0<*>?,
        modifier: q_2?,
        containerColor: ThemeColor?,
        disabledContainerColor: ThemeColor?,
        contentColor: ThemeColor?,
        disabledContentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val body = rowSlot(content) ?: {}
        callComposable(composer) {
            FilledTonalButton(
                clickOf(onClick),
                modifierOf(modifier),
                enabled,
                colors = ButtonDefaults.filledTonalButtonColors(
                    containerColor = containerColor?.resolve() ?: Color.Unspecified,
                    contentColor = contentColor?.resolve() ?: Color.Unspecified,
                    disabledContainerColor = disabledContainerColor?.resolve() ?: Color.Unspecified,
                    disabledContentColor = disabledContentColor?.resolve() ?: Color.Unspecified,
                ),
                content = body,
            )
        }
    }

    /**
     * The Seti chip: label and the leading content, marked selected; the colors are those of
     * the chip and its label, unselected then selected.
     */
    @JvmStatic
    fun SelectableChip(
        onClick: Function0<*>?,
        modifier: q_2?,
        label: Any?,
        containerColor: ThemeColor?,
        labelColor: ThemeColor?,
        selectedContainerColor: ThemeColor?,
        selectedLabelColor: ThemeColor?,
        selected: Boolean,
        leading: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val labelContent = slot(label) ?: {}
        val leadingContent = slot(leading)
        callComposable(composer) {
            FilterChip(
                selected,
                clickOf(onClick),
                labelContent,
                modifierOf(modifier),
                leadingIcon = leadingContent,
                colors = androidx.compose.material3.FilterChipDefaults.filterChipColors(
                    containerColor = containerColor?.resolve() ?: Color.Unspecified,
                    labelColor = labelColor?.resolve() ?: Color.Unspecified,
                    selectedContainerColor = selectedContainerColor?.resolve() ?: Color.Unspecified,
                    selectedLabelColor = selectedLabelColor?.resolve() ?: Color.Unspecified,
                ),
            )
        }
    }

    /** Seti's icon label button: the icon before the label; of style, the component's look, nothing is read. */
    @JvmStatic
    fun IconLabelButton(
        icon: androidx.compose.ui.graphics.vector.f_2,
        label: text.rep.StringRep,
        modifier: q_2?,
        @Suppress("UNUSED_PARAMETER") style: setistyle.SetiComponentStyle?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        callComposable(composer) {
            androidx.compose.foundation.layout.Row(modifierOf(modifier), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Icon(icon.real, null)
                SetiText(label)
            }
        }
    }

    /** The Seti icon action: an icon button with a leading slot, in the given colors. */
    @JvmStatic
    fun IconActionButton(
        onClick: Function0<*>?,
        modifier: q_2?,
        leading: Any?,
        containerColor: ThemeColor?,
        disabledContainerColor: ThemeColor?,
        contentColor: ThemeColor?,
        disabledContentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) = ActionButton(onClick, modifier, leading, containerColor, disabledContainerColor, contentColor, disabledContentColor, enabled, content, composer, changed, 0)

    /** A selectable option: the Seti chip. */
    @JvmStatic
    fun LabeledOption(
        onClick: Function0<*>?,
        modifier: q_2?,
        label: Any?,
        containerColor: ThemeColor?,
        labelColor: ThemeColor?,
        selectedContainerColor: ThemeColor?,
        selectedLabelColor: ThemeColor?,
        selected: Boolean,
        leading: Any?,
        composer: Composer,
        changed: Int,
    ) = SelectableChip(onClick, modifier, label, containerColor, labelColor, selectedContainerColor, selectedLabelColor, selected, leading, composer, changed, 0)

    /** The Seti text button: content in contentColor on containerColor; enabled defaults to true. */
    @JvmStatic
    fun Button(
        onClick: Function0<*>?,
        modifier: q_2?,
        containerColor: ThemeColor?,
        contentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = rowSlot(content) ?: {}
        callComposable(composer) {
            TextButton(
                clickOf(onClick),
                modifierOf(modifier),
                enabled || !given(defaults, 4),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = containerColor?.resolve() ?: Color.Unspecified,
                    contentColor = contentColor?.resolve() ?: Color.Unspecified,
                ),
                content = body,
            )
        }
    }

    /** The Seti text button for the composables written against Compose directly. */
    @Composable
    fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
        TextButton(onClick, modifier, content = content)
    }

    /** The Seti floating action button: content on containerColor, in contentColor. */
    @JvmStatic
    fun FloatingActionButton(
        onClick: Function0<*>?,
        modifier: q_2?,
        containerColor: ThemeColor?,
        contentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = slot(content) ?: {}
        callComposable(composer) {
            val container = containerColor?.resolve()
            FloatingActionButton(
                clickOf(onClick),
                modifierOf(modifier),
                containerColor = container ?: androidx.compose.material3.FloatingActionButtonDefaults.containerColor,
                contentColor = contentColor?.resolve() ?: androidx.compose.material3.contentColorFor(container ?: androidx.compose.material3.FloatingActionButtonDefaults.containerColor),
                content = body,
            )
        }
    }

    /** A clickable box around content, enabled unless enabled is given false. */
    @JvmStatic
    fun ClickableBox(
        onClick: Function0<*>?,
        modifier: q_2?,
        containerColor: ThemeColor?,
        contentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = slot(content) ?: {}
        callComposable(composer) {
            val container = containerColor?.resolve()
            Box(
                modifierOf(modifier)
                    .let { if (container != null) it.background(container) else it }
                    .clickable(enabled = enabled || !given(defaults, 4), onClick = clickOf(onClick)),
                contentAlignment = Alignment.Center,
            ) {
                val color = contentColor?.resolve()
                if (color != null) CompositionLocalProvider(LocalContentColor provides color, content = body) else body()
            }
        }
    }

    /** A clickable area around content. */
    @JvmStatic
    fun ActionContent(onClick: Function0<*>?, content: Any?, composer: Composer, changed: Int) {
        val body = slot(content) ?: {}
        callComposable(composer) {
            Box(Modifier.clickable(onClick = clickOf(onClick))) { body() }
        }
    }

    /**
     * The Seti secondary action: a text button whose content is drawn in contentColor on
     * containerColor; enabled defaults to true.
     */
    @JvmStatic
    fun ContentActionButton(
        onClick: Function0<*>?,
        modifier: q_2?,
        leading: Any?,
        containerColor: ThemeColor?,
        contentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val lead = slot(leading)
        val body = slot(content) ?: {}
        callComposable(composer) {
            TextButton(
                clickOf(onClick),
                modifierOf(modifier),
                enabled || !given(defaults, 5),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = containerColor?.resolve() ?: Color.Unspecified,
                    contentColor = contentColor?.resolve() ?: Color.Unspecified,
                ),
            ) {
                lead?.invoke()
                body()
            }
        }
    }

    /** A text button in the given color, for the composables written against Compose directly. */
    @Composable
    fun ContentActionButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        color: ThemeColor? = null,
        content: @Composable () -> Unit,
    ) {
        TextButton(
            onClick,
            modifier,
            colors = ButtonDefaults.textButtonColors(contentColor = color?.resolve() ?: Color.Unspecified),
        ) { content() }
    }

    /** A text button with two colors and a shape slot, enabled as given. */
    @JvmStatic
    fun TextActionButton(
        onClick: Function0<*>?,
        modifier: q_2?,
        leading: Any?,
        containerColor: ThemeColor?,
        contentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) = ContentActionButton(onClick, modifier, leading, containerColor, contentColor, enabled, content, composer, changed, 0)

    /**
     * The Seti filled text button: content (and trailing after it) in textStyle, in the given
     * colors, with border, contentPadding and elevation.
     */
    @JvmStatic
    fun FilledTextButton(
        onClick: Function0<*>?,
        content: Any?,
        textStyle: K_2?,
        containerColor: ThemeColor?,
        contentColor: ThemeColor?,
        disabledContainerColor: ThemeColor?,
        disabledContentColor: ThemeColor?,
        border: androidx.compose.foundation.h_2?,
        contentPadding: PaddingValues?,
        elevation: Float,
        enabled: Boolean,
        modifier: q_2?,
        trailing: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val body = slot(content) ?: {}
        val trail = slot(trailing)
        callComposable(composer) {
            Button(
                clickOf(onClick),
                modifierOf(modifier),
                enabled,
                colors = buttonColors(containerColor, disabledContainerColor, contentColor, disabledContentColor),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation.dp),
                border = border?.real,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            ) {
                androidx.compose.material3.ProvideTextStyle(textStyle?.real ?: androidx.compose.material3.LocalTextStyle.current) {
                    body()
                    trail?.invoke()
                }
            }
        }
    }

    /**
     * A Seti menu item: text with leadingIcon and trailingIcon, in textColor and iconColor, with
     * contentPadding; enabled defaults to true.
     */
    @JvmStatic
    fun DropdownMenuItem(
        text: Any?,
        onClick: Function0<*>?,
        modifier: q_2?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        textColor: ThemeColor?,
        iconColor: ThemeColor?,
        contentPadding: PaddingValues?,
        enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val textContent = slot(text) ?: {}
        val lead = slot(leadingIcon)
        val trail = slot(trailingIcon)
        callComposable(composer) {
            DropdownMenuItem(
                textContent,
                clickOf(onClick),
                modifierOf(modifier),
                lead,
                trail,
                enabled || !given(defaults, 8),
                MenuDefaults.itemColors(
                    textColor = textColor?.resolve() ?: Color.Unspecified,
                    leadingIconColor = iconColor?.resolve() ?: Color.Unspecified,
                    trailingIconColor = iconColor?.resolve() ?: Color.Unspecified,
                ),
                contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
                interactionSource,
            )
        }
    }

    /** DropdownMenuItem under the name some screens call it by. */
    @JvmStatic
    fun SetiButton(
        text: Any?, onClick: Function0<*>?, modifier: q_2?, leadingIcon: Any?, trailingIcon: Any?, textColor: ThemeColor?,
        iconColor: ThemeColor?, contentPadding: PaddingValues?, enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        composer: Composer, changed: Int, defaults: Int,
    ) = DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, textColor, iconColor, contentPadding, enabled, interactionSource, composer, changed, defaults)

    /** The Seti filled button in colors, for the composables written against Compose directly. */
    @Composable
    fun ActionButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        colors: ThemeColor? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        Button(onClick, modifier, colors = buttonColors(colors, null, null, null), content = content)
    }

    /** The Seti floating action button in colors, for the composables written against Compose directly. */
    @Composable
    fun FloatingButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        colors: ThemeColor? = null,
        content: @Composable () -> Unit,
    ) {
        val container = colors?.resolve() ?: androidx.compose.material3.FloatingActionButtonDefaults.containerColor
        FloatingActionButton(onClick, modifier, containerColor = container, contentColor = androidx.compose.material3.contentColorFor(container), content = content)
    }

    /** The Seti chip around content, for the composables written against Compose directly. */
    @Composable
    fun SelectableChip(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        content: @Composable () -> Unit,
    ) {
        FilterChip(selected, onClick, content, modifier)
    }

    /**
     * The secondary action of a row, for the composables written against Compose directly:
     * actionContent (a composable lambda of the decompiled code) as a text button in color.
     */
    @Composable
    fun ContentActionButton(
        actionClick: () -> Unit,
        modifier: Modifier = Modifier,
        color: ThemeColor? = null,
        actionContent: Any,
    ) {
        val body = rowSlot(actionContent) ?: {}
        TextButton(
            actionClick,
            modifier,
            colors = ButtonDefaults.textButtonColors(contentColor = color?.resolve() ?: Color.Unspecified),
            content = body,
        )
    }

    /**
     * The Seti icon of a control, for the composables written against Compose directly: tint
     * normally, pressedTint while pressed through interactionSource, disabledTint while not
     * enabled.
     */
    @Composable
    fun Icon(
        icon: IconRep?,
        contentDescription: SearchText?,
        modifier: Modifier = Modifier,
        tint: ThemeColor? = null,
        pressedTint: ThemeColor? = null,
        disabledTint: ThemeColor? = null,
        enabled: Boolean = true,
        interactionSource: androidx.compose.foundation.interaction.InteractionSource? = null,
    ) {
        val pressed = interactionSource?.collectIsPressedAsState()?.value ?: false
        val color = when {
            !enabled -> disabledTint ?: tint
            pressed -> pressedTint ?: tint
            else -> tint
        }
        SetiIconContent(icon, contentDescription?.resolve()?.toString(), modifier, color?.resolve() ?: Color.Unspecified)
    }

    // ---- surfaces and containers ----

    /**
     * The Seti surface: content on color (the theme's sheet color when not given) in shape
     * (rounded by the theme's corner radius when not given), at elevation.
     */
    @JvmStatic
    fun SetiSurface(
        modifier: q_2?,
        color: ThemeColor?,
        shape: Shape?,
        elevation: Float,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = slot(content) ?: {}
        callComposable(composer) {
            val colors = ThemeLocals.colors.current
            Surface(
                modifierOf(modifier),
                shape ?: RoundedCornerShape(ThemeLocals.LocalDimensions.current.dialogCornerRadius.dp),
                color?.resolve() ?: Color(colors.background.toULong()),
                Color(colors.onBackground.toULong()),
                elevation.dp,
                elevation.dp,
                content = body,
            )
        }
    }

    /** SetiSurface under the name some screens call it by. */
    @JvmStatic
    fun SetiSurfaceContent(
        modifier: q_2?, color: ThemeColor?, shape: Shape?, elevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = SetiSurface(modifier, color, shape, elevation, content, composer, changed, defaults)

    /** SetiSurface under the name some screens call it by. */
    @JvmStatic
    fun Card(
        modifier: q_2?, color: ThemeColor?, shape: Shape?, elevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = SetiSurface(modifier, color, shape, elevation, content, composer, changed, defaults)

    /** SetiSurface under the name some screens call it by. */
    @JvmStatic
    fun l(
        modifier: q_2?, color: ThemeColor?, shape: Shape?, elevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = SetiSurface(modifier, color, shape, elevation, content, composer, changed, defaults)

    /** The Seti surface for the composables written against Compose directly. */
    @Composable
    fun Container(
        modifier: Modifier = Modifier,
        color: ThemeColor? = null,
        shape: Shape? = null,
        elevation: Int = 0,
        content: @Composable () -> Unit,
    ) {
        val colors = ThemeLocals.colors.current
        Surface(
            modifier,
            shape ?: RoundedCornerShape(ThemeLocals.LocalDimensions.current.dialogCornerRadius.dp),
            color?.resolve() ?: Color(colors.background.toULong()),
            Color(colors.onBackground.toULong()),
            elevation.dp,
            elevation.dp,
            content = content,
        )
    }

    /**
     * A Seti row: content between leading and trailing, on containerColor in contentColor,
     * arranged and aligned as given, clickable when onClick is given and enabled.
     */
    @JvmStatic
    fun Card(
        modifier: q_2?,
        onClick: Function0<*>?,
        containerColor: ThemeColor?,
        contentColor: ThemeColor?,
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
        alignment: Alignment.Vertical?,
        contentPadding: PaddingValues?,
        leading: Any?,
        trailing: Any?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        changedMask: Int,
        defaults: Int,
    ) {
        val lead = slot(leading)
        val trail = slot(trailing)
        val body = rowSlot(content) ?: {}
        callComposable(composer) {
            ListRowContent(
                modifierOf(modifier), onClick?.let { clickOf(it) }, containerColor, contentColor, arrangement, alignment,
                contentPadding, lead, trail, enabled || !given(defaults, 9), body,
            )
        }
    }

    /** The Seti row for the composables written against Compose directly. */
    @Composable
    fun ListRow(
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
        containerColor: ThemeColor? = null,
        contentColor: ThemeColor? = null,
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal? = null,
        alignment: Alignment.Vertical? = null,
        contentPadding: PaddingValues? = null,
        leading: (@Composable () -> Unit)? = null,
        trailing: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        content: @Composable RowScope.() -> Unit,
    ) {
        ListRowContent(modifier, onClick, containerColor, contentColor, arrangement, alignment, contentPadding, leading, trailing, enabled, content)
    }

    @Composable
    private fun ListRowContent(
        modifier: Modifier,
        onClick: (() -> Unit)?,
        containerColor: ThemeColor?,
        contentColor: ThemeColor?,
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
        alignment: Alignment.Vertical?,
        contentPadding: PaddingValues?,
        leading: (@Composable () -> Unit)?,
        trailing: (@Composable () -> Unit)?,
        enabled: Boolean,
        content: @Composable RowScope.() -> Unit,
    ) {
        val container = containerColor?.resolve()
        val rowModifier = modifier
            .let { if (container != null) it.background(container) else it }
            .let { if (onClick != null) it.clickable(enabled = enabled, onClick = onClick) else it }
            .let { if (contentPadding != null) it.padding(contentPadding) else it }
        val row: @Composable () -> Unit = {
            Row(
                rowModifier,
                arrangement ?: androidx.compose.foundation.layout.Arrangement.spacedBy(ThemeLocals.LocalDimensions.current.spaceM.dp),
                alignment ?: Alignment.CenterVertically,
            ) {
                leading?.invoke()
                Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically, content = content)
                trailing?.invoke()
            }
        }
        val color = contentColor?.resolve()
        if (color != null) CompositionLocalProvider(LocalContentColor provides color, content = row) else row()
    }

    /** A box filled with color, content aligned by alignment, clickable when onClick is given. */
    @JvmStatic
    fun ColoredBox(onClick: Function0<*>?, alignment: Alignment?, color: Long, content: Any?, composer: Composer, changed: Int) {
        val body = slot(content) ?: {}
        callComposable(composer) {
            Box(
                Modifier.background(Color(color.toULong())).let { if (onClick != null) it.clickable(onClick = clickOf(onClick)) else it },
                alignment ?: Alignment.TopStart,
            ) { body() }
        }
    }

    /** A line of thickness dp (1 when not given) in color (the theme's divider color when not given). */
    @JvmStatic
    fun SetiBackgroundBox(modifier: q_2?, color: ThemeColor?, thickness: Float, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            HorizontalDivider(
                modifierOf(modifier),
                if (given(defaults, 2) && thickness > 0f) thickness.dp else 1.dp,
                color?.resolve() ?: Color(ThemeLocals.colors.current.divider.toULong()),
            )
        }
    }

    /** The Seti divider, for the composables written against Compose directly. */
    @Composable
    fun Divider(modifier: Modifier = Modifier, color: ThemeColor? = null) {
        HorizontalDivider(modifier, 1.dp, color?.resolve() ?: Color(ThemeLocals.colors.current.divider.toULong()))
    }

    /** A band filled from primary at the top to secondary at the bottom. */
    @JvmStatic
    fun Spacer(modifier: q_2?, primary: ThemeColor?, secondary: ThemeColor?, composer: Composer, changed: Int) {
        callComposable(composer) {
            val top = primary?.resolve() ?: Color.Transparent
            val bottom = secondary?.resolve() ?: top
            Box(modifierOf(modifier).background(Brush.verticalGradient(listOf(top, bottom))))
        }
    }

    /** The drag handle of a sheet: a short rounded bar in primary, on secondary. */
    @JvmStatic
    fun DraggableSpacer(modifier: q_2?, primary: ThemeColor?, secondary: ThemeColor?, composer: Composer, changed: Int) {
        callComposable(composer) {
            val background = secondary?.resolve()
            Box(
                modifierOf(modifier).fillMaxWidth().let { if (background != null) it.background(background) else it },
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    Modifier.padding(vertical = 8.dp).size(32.dp, 4.dp).clip(RoundedCornerShape(2.dp))
                        .background(primary?.resolve() ?: Color(ThemeLocals.colors.current.outline.toULong())),
                )
            }
        }
    }

    /** An indeterminate progress ring in color (the theme's primary when not given), of strokeWidth dp. */
    @JvmStatic
    fun ProgressRing(modifier: q_2?, color: ThemeColor?, strokeWidth: Float?, composer: Composer, changed: Int) {
        callComposable(composer) {
            CircularProgressIndicator(
                modifierOf(modifier),
                color?.resolve() ?: Color(ThemeLocals.colors.current.primary.toULong()),
                (strokeWidth ?: 4f).dp,
            )
        }
    }

    /** modifier with the background color in shape, and border around it when given. */
    @JvmStatic
    fun background(modifier: q_2, shape: Shape, color: Long, border: BorderStroke?): q_2 =
        ModifierRef.of(
            ModifierRef.unwrap(modifier).background(Color(color.toULong()), shape)
                .let { if (border != null) it.border(border, shape) else it },
        )

    // ---- dialogs and popups ----

    /** A dialog around content that onDismiss closes. */
    @JvmStatic
    fun DismissibleDialog(onDismiss: Function0<*>?, content: Any?, composer: Composer, changed: Int) {
        val body = slot(content) ?: {}
        callComposable(composer) {
            Dialog(onDismissRequest = clickOf(onDismiss), content = body)
        }
    }

    /** DismissibleDialog under the name some screens call it by. */
    @JvmStatic
    fun Dialog(onDismiss: Function0<*>?, content: Any?, composer: Composer, changed: Int) = DismissibleDialog(onDismiss, content, composer, changed)

    /**
     * A dialog shown while visible, closed by onDismiss: content on a Seti surface in color
     * (packed; the theme's sheet color for 0).
     */
    @JvmStatic
    fun SetiDialog(
        visible: Boolean,
        onDismiss: Function0<*>?,
        modifier: q_2?,
        color: Long,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = slot(content) ?: {}
        callComposable(composer) {
            if (visible) {
                Dialog(onDismissRequest = clickOf(onDismiss)) {
                    val colors = ThemeLocals.colors.current
                    Surface(
                        modifierOf(modifier),
                        RoundedCornerShape(ThemeLocals.LocalDimensions.current.dialogCornerRadius.dp),
                        if (given(defaults, 3) && color != 0L) Color(color.toULong()) else Color(colors.background.toULong()),
                        Color(colors.onBackground.toULong()),
                        content = body,
                    )
                }
            }
        }
    }

    /** A popup aligned by alignment and moved by offset (a packed IntOffset), closed by onDismiss. */
    @JvmStatic
    fun DropdownPopup(onDismiss: Function0<*>?, alignment: Alignment?, offset: Long, content: Any?, composer: Composer, changed: Int) {
        val body = slot(content) ?: {}
        callComposable(composer) {
            Popup(
                alignment ?: Alignment.TopStart,
                IntOffset((offset shr 32).toInt(), offset.toInt()),
                clickOf(onDismiss),
                content = body,
            )
        }
    }

    /**
     * A panel shown while visible, aligned by alignment and moved by offset (a packed IntOffset):
     * header (a slot of the panel's AnimatedVisibilityScope, as ToggleLambda passes it) above content.
     */
    @JvmStatic
    fun AnimatedPanel(
        modifier: q_2?,
        header: Function3<*, *, *, *>?,
        visible: Boolean,
        focusable: Boolean,
        alignment: Alignment?,
        offset: Long,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val body = slot(content) ?: {}
        @Suppress("UNCHECKED_CAST")
        val scoped = header as ((Any?, Any?, Any?) -> Any?)?
        callComposable(composer) {
            if (visible) {
                Popup(
                    alignment ?: Alignment.TopStart,
                    IntOffset((offset shr 32).toInt(), offset.toInt()),
                    properties = androidx.compose.ui.window.PopupProperties(focusable = focusable),
                ) {
                    androidx.compose.animation.AnimatedVisibility(visible = true, modifier = modifierOf(modifier)) {
                        Column {
                            scoped?.invoke(this@AnimatedVisibility, androidx.compose.runtime.o_2.wrap(androidx.compose.runtime.currentComposer), 1)
                            body()
                        }
                    }
                }
            }
        }
    }

    // ---- text fields ----

    /**
     * The Seti decoration around an inner text field (content): the leading and trailing slots
     * (of the field's RowScope) on either side of text, placeholder showing while text is empty,
     * with the border and background of borderColors and backgroundColors in the field's state and
     * error (when not null) below; compact fields align their slots to the bottom. The decompiled
     * calls pass the composer, the changed flags and a second changed mask; the restart block is
     * OutlinedTextFieldContentInvoker.
     */
    @JvmStatic
    fun OutlinedTextFieldDecoration(
        focused: Boolean,
        enabled: Boolean,
        borderColors: Any?,
        compact: Boolean,
        singleLine: Boolean,
        error: SearchText?,
        backgroundColors: Any?,
        leading: callbacks.ErrorCallback?,
        trailing: callbacks.ErrorCallback?,
        contentPadding: androidx.compose.foundation.layout.d0_2,
        verticalPadding: androidx.compose.foundation.layout.d0_2,
        text: text.rep.StringRep,
        placeholder: text.rep.StringRep,
        textStyle: K_2,
        content: callbacks.ChatBinaryCallback?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val impl = androidx.compose.runtime.o_2.wrap(composer)
        impl.Y(-1416093417)
        @Suppress("UNCHECKED_CAST")
        val layout = DecoratedTextFieldLayout(
            borderColors as InteractionColors<BorderStroke>?, focused, enabled, error,
            backgroundColors as InteractionColors<Color>?, compact, rowSlot(leading), rowSlot(trailing),
            contentPadding, verticalPadding, text, placeholder, textStyle, singleLine, slot(content),
        )
        callComposable(impl) {
            val trailingVisible = trailing != null
            val constraints = androidx.compose.runtime.remember(compact, trailingVisible) {
                androidx.constraintlayout.compose.ConstraintSet(ContentConstraints(compact, trailingVisible))
            }
            androidx.constraintlayout.compose.ConstraintLayout(constraints, Modifier) { layout() }
        }
        impl.t()?.d = OutlinedTextFieldContentInvoker(
            focused, enabled, borderColors, compact, singleLine, error, backgroundColors, leading, trailing,
            contentPadding, verticalPadding, text, placeholder, textStyle, content, changed, changed1,
        )
    }

    /**
     * The Seti text field (see SetiTextFieldContent). The decompiled calls pass twenty values:
     * value, onValueChange, label, modifier, placeholder, textStyle, the border colors by state,
     * the content padding, leading and trailing slots, the field colors, the inner padding,
     * singleLine, enabled, readOnly, the keyboard options and actions, the line count and the
     * visual transformation. The border colors and paddings belong to the Seti decoration that
     * the material field draws by itself, so they are not read. enabled defaults to true.
     */
    @JvmStatic
    fun TextField(
        value: Any?,
        onValueChange: Function1<*, *>?,
        label: SearchText?,
        modifier: q_2?,
        placeholder: SearchText?,
        textStyle: K_2?,
        borderColors: Any?,
        contentPadding: PaddingValues?,
        leading: Any?,
        trailing: Any?,
        colors: Any?,
        backgroundColors: Any?,
        innerPadding: PaddingValues?,
        singleLine: Boolean,
        enabled: Boolean,
        readOnly: Boolean,
        keyboardOptions: androidx.compose.foundation.text.t_2?,
        keyboardActions: androidx.compose.foundation.text.s_2?,
        lines: Int,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer) {
            SetiTextFieldContent(
                value, onValueChange, label, modifierOf(modifier), placeholder, textStyle?.real, leading, trailing,
                colors as? TextFieldColors, singleLine, enabled || !given(defaults, 14), readOnly,
                keyboardOptions?.real, keyboardActions?.real, lines, visualTransformation,
            )
        }
    }

    /** TextField under the name some screens call it by. */
    @JvmStatic
    fun SetiTextField(
        value: Any?, onValueChange: Function1<*, *>?, label: SearchText?, modifier: q_2?, placeholder: SearchText?,
        textStyle: K_2?, borderColors: Any?, contentPadding: PaddingValues?, leading: Any?, trailing: Any?, colors: Any?,
        backgroundColors: Any?, innerPadding: PaddingValues?, singleLine: Boolean, enabled: Boolean, readOnly: Boolean,
        keyboardOptions: androidx.compose.foundation.text.t_2?, keyboardActions: androidx.compose.foundation.text.s_2?,
        lines: Int, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextField(value, onValueChange, label, modifier, placeholder, textStyle, borderColors, contentPadding, leading, trailing, colors, backgroundColors, innerPadding, singleLine, enabled, readOnly, keyboardOptions, keyboardActions, lines, visualTransformation, composer, changed, changed1, defaults)

    /** TextField under the name some screens call it by. */
    @JvmStatic
    fun textField(
        value: Any?, onValueChange: Function1<*, *>?, label: SearchText?, modifier: q_2?, placeholder: SearchText?,
        textStyle: K_2?, borderColors: Any?, contentPadding: PaddingValues?, leading: Any?, trailing: Any?, colors: Any?,
        backgroundColors: Any?, innerPadding: PaddingValues?, singleLine: Boolean, enabled: Boolean, readOnly: Boolean,
        keyboardOptions: androidx.compose.foundation.text.t_2?, keyboardActions: androidx.compose.foundation.text.s_2?,
        lines: Int, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextField(value, onValueChange, label, modifier, placeholder, textStyle, borderColors, contentPadding, leading, trailing, colors, backgroundColors, innerPadding, singleLine, enabled, readOnly, keyboardOptions, keyboardActions, lines, visualTransformation, composer, changed, changed1, defaults)

    /** TextField without a default mask (every value given), under the name some screens call it by. */
    @JvmStatic
    fun StringTextField(
        value: Any?, onValueChange: Function1<*, *>?, label: SearchText?, modifier: q_2?, placeholder: SearchText?,
        textStyle: K_2?, borderColors: Any?, contentPadding: PaddingValues?, leading: Any?, trailing: Any?, colors: Any?,
        backgroundColors: Any?, innerPadding: PaddingValues?, singleLine: Boolean, enabled: Boolean, readOnly: Boolean,
        keyboardOptions: androidx.compose.foundation.text.t_2?, keyboardActions: androidx.compose.foundation.text.s_2?,
        lines: Int, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        composer: Composer, changed: Int, changed1: Int,
    ) = TextField(value, onValueChange, label, modifier, placeholder, textStyle, borderColors, contentPadding, leading, trailing, colors, backgroundColors, innerPadding, singleLine, enabled, readOnly, keyboardOptions, keyboardActions, lines, visualTransformation, composer, changed, changed1, 0)

    /** StringTextField under the name some screens call it by. */
    @JvmStatic
    fun BasicTextField(
        value: Any?, onValueChange: Function1<*, *>?, label: SearchText?, modifier: q_2?, placeholder: SearchText?,
        textStyle: K_2?, borderColors: Any?, contentPadding: PaddingValues?, leading: Any?, trailing: Any?, colors: Any?,
        backgroundColors: Any?, innerPadding: PaddingValues?, singleLine: Boolean, enabled: Boolean, readOnly: Boolean,
        keyboardOptions: androidx.compose.foundation.text.t_2?, keyboardActions: androidx.compose.foundation.text.s_2?,
        lines: Int, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        composer: Composer, changed: Int, changed1: Int,
    ) = StringTextField(value, onValueChange, label, modifier, placeholder, textStyle, borderColors, contentPadding, leading, trailing, colors, backgroundColors, innerPadding, singleLine, enabled, readOnly, keyboardOptions, keyboardActions, lines, visualTransformation, composer, changed, changed1)

    /**
     * A one-line read-only field showing value (a text rep, a String or a TextFieldValue),
     * labelled by label, in textStyle; trailing is a content slot after it.
     */
    @JvmStatic
    fun LabeledTextField(
        value: Any?,
        label: SearchText?,
        textStyle: K_2?,
        enabled: Boolean,
        contentPadding: PaddingValues?,
        trailing: Any?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            SetiTextFieldContent(
                value, null, label, Modifier, null, textStyle?.real, null,
                trailing, null, true, enabled, true, null, null, 1, null,
            )
        }
    }

    /**
     * The borders of a Seti text field from the theme, as its idle, focused and error borders
     * (an InteractionColors of the decompiled code takes them): outline, primary and error, 1dp.
     */
    @JvmStatic
    fun colorsFromTheme(composer: Composer): Triple<BorderStroke, BorderStroke, BorderStroke> = callComposableFor(composer) {
        val colors = ThemeLocals.colors.current
        val stroke = { packed: Long -> BorderStroke(1.dp, Color(packed.toULong())) }
        Triple(stroke(colors.outline), stroke(colors.primary), stroke(colors.error))
    }

    /** The text field colors of the theme: theme text and primary colors on a transparent field. */
    @JvmStatic
    fun textFieldColorsFromTheme(composer: Composer): TextFieldColors = callComposableFor(composer) {
        val colors = ThemeLocals.colors.current
        val text = Color(colors.onBackground.toULong())
        val primary = Color(colors.primary.toULong())
        TextFieldDefaults.colors(
            focusedTextColor = text,
            unfocusedTextColor = text,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = primary,
            focusedIndicatorColor = primary,
        )
    }
}
