/*
 * Renders a developer-tools panel. DevToolsScreen reads the item list from OverviewViewModel's
 * state and shows it in a fixed-width, translucent, bordered card, with a minimize button beside
 * it. SettingsList picks a row composable for each item by its type: Switch, Choice or Info. Each
 * row composable wraps its content in BeaconTheme with a content color chosen from the item's
 * flags. Every row gets the same minimum height from LocalAppDimensions.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.evberio.shared.feature.devtools.R
import com.evberio.shared.feature.devtools.presentation.OverviewViewModel
import app.ui.theme.BeaconTheme
import app.icon.ResourceIconRep
import org.koin.androidx.compose.koinViewModel
import app.devtools.Choice
import app.devtools.Info
import app.devtools.OverviewItem as SettingRow
import app.devtools.Switch
import text.rep.StringResource
import theme.LocalAppAlphas
import theme.LocalAppColors
import theme.LocalAppDimensions

/**
 * Fixed width of the card in DevToolsScreen, whatever the row contents are.
 */
val PanelWidth = 240.dp

@Composable
fun ToggleRow(setting: Switch, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalAppDimensions.current.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A switch still at its default value is drawn in the neutral color and a changed one in
        // the text color, so non-default settings stand out.
        BeaconTheme(
            contentColor =
                if (setting.isDefault) LocalAppColors.current.neutral else LocalAppColors.current.text,
        ) {
            SwitchRowContent(setting)
        }
    }
}

@Composable
fun InfoRow(choice: Choice, modifier: Modifier) {
    BeaconTheme(
        contentColor =
            if (choice.isDefault) LocalAppColors.current.neutral else LocalAppColors.current.text,
    ) {
        ChoiceRowContent(choice, modifier)
    }
}

@Composable
fun ActionRow(info: Info, modifier: Modifier) {
    // Info rows work the other way round from switch and choice rows: they are neutral unless
    // isEmphasized is true, and then they use the primary color.
    BeaconTheme(
        contentColor =
            if (info.isEmphasized) LocalAppColors.current.primary else LocalAppColors.current.neutral,
    ) {
        InfoRowContent(info, modifier)
    }
}

@Composable
fun SettingsList(
    rows: List<SettingRow>,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // Rows are drawn in list order. An item that matches none of the three type branches
        // produces no row.
        rows.forEach { row ->
            when (row) {
                is Switch -> ToggleRow(
                    row,
                    modifier = Modifier
                        // Disabled switches are dimmed
                        .alpha(if (row.enabled) 1f else LocalAppAlphas.current.disabled)
                        .heightIn(min = LocalAppDimensions.current.rowMinHeight),
                )
                is Choice -> InfoRow(
                    row,
                    modifier = Modifier.heightIn(min = LocalAppDimensions.current.rowMinHeight),
                )
                is Info -> ActionRow(
                    row,
                    modifier = Modifier
                        .heightIn(min = LocalAppDimensions.current.rowMinHeight)
                        .padding(vertical = LocalAppDimensions.current.sectionPadding),
                )
            }
        }
    }
}

@Composable
fun DevToolsScreen(
    onEdgeButtonClick: () -> Unit,
    onContentClick: () -> Unit,
    modifier: Modifier,
    viewModel: OverviewViewModel = koinViewModel(),
) {
    // collectAsState recomposes the screen whenever the view model's state emits, so the list
    // always shows the latest items.
    val rows = viewModel.state.collectAsState().value.items

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val shape = RoundedCornerShape(LocalAppDimensions.current.paddingMedium)
        // Order matters here. clip comes before background, so the 0.8-alpha fill is cut to the
        // rounded shape even though it is drawn with RectangleShape. clickable comes after clip,
        // so its ripple is clipped too.
        DevToolsCard(
            Modifier
                .clip(shape)
                .border(2.dp, LocalAppColors.current.border, shape)
                .background(LocalAppColors.current.background.copy(alpha = 0.8f), RectangleShape)
                .wrapContentHeight()
                .width(PanelWidth)
                .clickable(onClick = onContentClick),
        ) {
            SettingsList(rows = rows, modifier = Modifier.fillMaxWidth())
        }
        // The button sits after the card in the Row, vertically centred with it, and only calls
        // onEdgeButtonClick.
        StartAlignedMenuItem(
            icon = ResourceIconRep(R.drawable.ic_exit_overview),
            text = StringResource(R.string.setting_show_minimized),
            onClick = onEdgeButtonClick,
        )
    }

}
