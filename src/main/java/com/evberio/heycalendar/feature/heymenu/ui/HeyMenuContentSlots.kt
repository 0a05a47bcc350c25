/*
 * Builds reusable content slots: each function captures its arguments and returns a
 * receiver-scoped composable lambda that a host container (a FlowRow, list item, dialog column or
 * AnimatedVisibility) runs later. Theme dimensions, colors and content locals are therefore read
 * when the host composes the lambda, not when the function is called. None of the slots keeps
 * state: click callbacks are passed straight through, and any selection shown comes from
 * arguments, so it changes only when the caller rebuilds the slot with new values.
 */
package com.evberio.heycalendar.feature.heymenu.ui

import color.ColorValue
import app.content.ContentLocals
import app.icon.IconRep
import color.ColorValue as IconTint
import app.menu.UiHeyMenuNavigationItem
import app.theme.ThemeLocals
import app.ui.util.BottomNavigationItem
import app.ui.helpers.asComposable
import theme.LocalColors
import com.evberio.heycalendar.feature.settings.ui.SettingsRowComposables
import com.evberio.heycalendar.feature.settings.ui.themeOptions
import com.evberio.heycalendar.library.resources.R
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.shared.library.seti.component.SetiComponents
import text.rep.StringRep
import text.rep.StringResource

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** FlowRow content: one weighted navigation item per entry of [items]. */
@OptIn(ExperimentalLayoutApi::class)
fun navigationItemsContent(
    items: List<UiHeyMenuNavigationItem>,
    onItemClick: (UiHeyMenuNavigationItem) -> Unit,
): @Composable FlowRowScope.() -> Unit = {
    for (item in items) {
        // Weight 1f makes the items on one flow line share that line's width equally, so three
        // items on a line each get a third. The click lambda captures the loop's own item, so each
        // tap reports the entry it was built for.
        BottomNavigationItem(
            item.remoteIcon,
            item.title,
            item.fallbackIcon,
            { onItemClick(item) },
            Modifier.weight(1f),
        )
    }
}

/** SetiListItem content: the icon drawn with the same tint in every state. */
fun listItemIconContent(
    icon: IconRep,
    tint: IconTint,
): @Composable RowScope.() -> Unit = {
    SetiComponents.Icon(
        icon,
        null,
        tint = tint,
        pressedTint = tint,
        disabledTint = tint,
    )
}

/** Log-out confirmation dialog content: the message and a right-aligned button row. */
fun logOutDialogContent(
    onFirstButtonClick: () -> Unit,
    onSecondButtonClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    SetiComponents.ThemedText(
        text = StringResource(R.string.settings_log_out_confirm),
        modifier = Modifier.padding(
            horizontal = ThemeLocals.dimensions.current.spaceL,
            vertical = ThemeLocals.dimensions.current.spaceM,
        ),
    )
    Row(
        modifier = Modifier.padding(bottom = ThemeLocals.dimensions.current.spaceXXL),
    ) {
        // This flexible spacer takes up all leftover width and pushes both buttons to the right
        // edge. The fixed spacer after them keeps the buttons off that edge.
        Spacer(Modifier.weight(1f))
        // The left button shows the cancel content and calls onFirstButtonClick.
        SetiComponents.Button(
            onClick = onFirstButtonClick,
            content = { asComposable(SettingsRowComposables.alertCancelLambda)() },
        )
        // The right button shows the log-out content and calls onSecondButtonClick, so callers
        // must pass the confirming action as the second callback.
        SetiComponents.Button(
            onClick = onSecondButtonClick,
            content = { asComposable(SettingsRowComposables.logOutLambda)() },
        )
        // Sets a fixed right margin of spaceXL after the buttons. Without it, the weighted spacer
        // would push the log-out button flush against the edge.
        Spacer(Modifier.width(ThemeLocals.dimensions.current.spaceXL))
    }
}

/** Theme picker dialog content: the title and one radio row per theme option. */
fun themeDialogContent(
    onThemeSelected: (Theme) -> Unit,
    selectedTheme: Theme,
): @Composable ColumnScope.() -> Unit = {
    SetiComponents.ThemedText(
        text = StringResource(R.string.settings_customize_appearance_theme_title),
        modifier = Modifier.padding(
            horizontal = ThemeLocals.dimensions.current.spaceL,
            vertical = ThemeLocals.dimensions.current.spaceM,
        ),
        style = theme.LocalTypography.current.headlineS,
    )
    for ((theme, label) in themeOptions) {
        // The whole row is clickable, so tapping the label selects the same theme as tapping the
        // radio button.
        Row(
            modifier = Modifier
                .clickable { onThemeSelected(theme) }
                .fillMaxWidth()
                .padding(horizontal = ThemeLocals.dimensions.current.spaceM),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A radio shows as selected when its theme equals selectedTheme. Clicking it only
            // reports the choice, so the mark moves only after the caller passes the new theme
            // back in.
            RadioButton(
                selected = theme == selectedTheme,
                onClick = { onThemeSelected(theme) },
                colors = RadioButtonDefaults.colors(
                    selectedColor = LocalColors.current.accent,
                    unselectedColor = LocalColors.current.secondaryText,
                ),
            )
            // The gap between the radio and the label is a fixed 8.dp, not a theme dimension.
            SetiComponents.ThemedText(
                text = label,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
    }
}

/** AnimatedVisibility content: a single-line label in the faded content color. */
fun animatedLabelContent(
    text: StringRep,
    style: TextStyle,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val contentColor = ContentLocals.contentColor.current
    val color = contentColor.copy(alpha = ContentLocals.contentAlpha.current.alpha)
    SetiComponents.ThemedText(
        text = text,
        color = ColorValue(color),
        style = style,
        maxLines = 1,
    )
}
