/*
 * Compose slot renderer that draws one part of a ListItem, chosen by the integer kind. Every
 * style, padding and color is read from theme composition locals at call time, so the output
 * follows whichever theme encloses the call.
 */
package app.seti.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.BeaconTheme
import com.evberio.shared.library.seti.component.SetiComponents
import items.ListItem
import textutil.TextConversions
import app.theme.ThemeLocals
import color.ColorValue

/**
 * Slot content of a Seti list item: kind 0 draws the leading icon,
 * any other kind draws the title and the optional subtitle.
 */
internal class SetiListItemLambda(val item: ListItem, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val item = this.item
                val modifier = Modifier.padding(
                    horizontal = ThemeLocals.dimensions.current.horizontalPadding
                )
                val icon = item.icon
                // A highlighted item is tinted with the theme accent; any other item takes the
                // ambient content color, so highlighted=true gives an accent-colored icon.
                val contentColor = if (item.highlighted) theme.LocalColors.current.accent else BeaconTheme.localContentColor.current
                SetiComponents.ShowIcon(
                    icon = icon, contentDescription = TextConversions.toContentDescription(item.title.toString()),
                    modifier = modifier, tint = ColorValue(contentColor))
            }

            else -> {
                val item = this.item
                SetiComponents.ShowText(item.title, style = ThemeLocals.LocalTypography.current.titleStyle.real)
                val subtitle = item.subtitle
                // With a null subtitle only the title line is drawn, and no empty placeholder is
                // emitted.
                if (subtitle != null) {
                    SetiComponents.ShowText(subtitle, style = ThemeLocals.LocalTypography.current.subtitleStyle.real)
                }
            }
        }
    }
}
